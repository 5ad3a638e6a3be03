// Stand-in for the maker's splash screen base: an empty frame for the splash ad, then the ad
// gate (AdEventDispatcher.loadSplash, with FileHelper as the ad loader), which goes on to
// goToMainActivity().
package stark.common.core.splash;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.dispatch.AdEventDispatcher;
import app.file.FileHelper;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    private static final int KIND_GATE = 2;
    private static final int KIND_SPLASH = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new AdEventDispatcher(FileHelper.getInstance(), KIND_GATE)
                .loadSplash(this, container, getPackageName(), new AdEventDispatcher(this, KIND_SPLASH));
    }

    public abstract void goToMainActivity();
}
