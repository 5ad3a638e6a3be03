/*
 * Starts SelectActivity's media loading once the permission helper reports the permission as
 * granted; onGranted is the only method this class overrides.
 */
package select;

import flc.ast.albumSelection.SelectActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Loads the media once the permission is granted.
 */
public class SelectPermissionCallback implements StkPermissionHelper.ACallback {

    private final SelectActivity mActivity;

    public SelectPermissionCallback(SelectActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        SelectActivity.loadData(mActivity);
    }
}
