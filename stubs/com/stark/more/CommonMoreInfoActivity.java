// Stand-in for the maker's "more info" screen: the app's name and version under a title bar whose
// back button (AdEventDispatcher.onLeftClick) leaves it.
package com.stark.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.dispatch.AdEventDispatcher;
import stark.common.basic.view.StkTitleBar;

public class CommonMoreInfoActivity extends AppCompatActivity {

    private static final int KIND_TITLE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        StkTitleBar titleBar = new StkTitleBar(this);
        titleBar.setTitleText(getApplicationInfo().loadLabel(getPackageManager()).toString());
        titleBar.setListener(new AdEventDispatcher(this, KIND_TITLE));
        root.addView(titleBar);
        TextView info = new TextView(this);
        info.setPadding(48, 48, 48, 48);
        try {
            info.setText("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            info.setText(getPackageName());
        }
        root.addView(info);
        setContentView(root);
    }
}
