/*
 * Only onGranted is overridden, so the activity's save starts once StkPermissionHelper reports the
 * permission granted.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Saves once the storage permission is granted.
 */
public class SignPermissionCallback implements StkPermissionHelper.ACallback {

    private final AvatarMakeActivity mActivity;

    public SignPermissionCallback(AvatarMakeActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        mActivity.save();
    }
}
