package splash;

import android.widget.FrameLayout;

import ads.dispatch.AdEventDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Loads the splash ad into the container; callback goes on to the main screen.
 */
public interface AdLoader {

    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventDispatcher callback);

    boolean isReady();
}
