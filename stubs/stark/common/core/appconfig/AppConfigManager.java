// Stand-in for the maker's app-config service used by the ad gate: ads are off; only a test's own
// call to setAdOpen turns them on.
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private boolean mAdOpen;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Activity activity) {
        return false;
    }

    public boolean isAdOpen() {
        return mAdOpen;
    }

    public void setAdOpen(boolean adOpen) {
        mAdOpen = adOpen;
    }
}
