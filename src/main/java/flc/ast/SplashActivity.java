package flc.ast;

import android.content.Intent;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: past the splash ad gate to the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
