/*
 * Passed to StkPermissionHelper; once the permission is granted, it starts the download through
 * the activity's static triggerDownload.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Downloads once the storage permission is granted.
 */
public class WallpaperPermissionCallback implements StkPermissionHelper.ACallback {

    private final WallpaperDetailsActivity mActivity;

    public WallpaperPermissionCallback(WallpaperDetailsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGranted() {
        WallpaperDetailsActivity.triggerDownload(mActivity);
    }
}
