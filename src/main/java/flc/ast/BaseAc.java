/*
 * Base activity, generic over the data binding of the screen's content. onCreate builds a vertical
 * LinearLayout with a title bar on top and inflates the subclass's layout beneath it, taking all
 * remaining height. It sets that as the content, then calls initView and initData in that order,
 * so both can use mDataBinding and mTitle. As the event listener it forwards view clicks to
 * onClickCallback, and both item and item-child clicks to onItemClickCallback. It keeps one lazily
 * made progress dialog, dismissed on destroy.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.IEventStatListener;
import stark.common.basic.view.StkTitleBar;

/**
 * Base of the app's screens: a title bar above the layout that onCreate() names, bound through
 * data binding; then initView() and initData() run. Clicks arrive in onClickCallback and list
 * clicks in onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements IEventStatListener {

    /**
     * Set in onCreate before initView runs; null before that.
     */
    public T mDataBinding;
    protected Context mContext;
    public StkTitleBar mTitle;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new StkTitleBar(this);
        root.addView(mTitle);
        // The subclass's onCreate() overload returns the layout id; it runs after the title bar
        // exists but before inflation.
        int layoutId = onCreate();
        // attachToRoot is false, so the view is added next with its own weight parameters.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        // Height 0 with weight 1 makes the content fill the space under the title bar.
        root.addView(mDataBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks take the same path as item clicks, so subclasses tell them apart by the
        // view passed.
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String message) {
        // The dialog is made once and reused; the user can't cancel it, so it stays up until
        // dismissDialog is called.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the activity goes keeps its window from outliving the
        // activity.
        dismissDialog();
        super.onDestroy();
    }
}
