/*
 * A Downloader callback that closes the activity's progress dialog on either outcome, then toasts
 * save success or download failure.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;

import flc.ast.R;

/**
 * Ends the download dialog and tells how the download went.
 */
public class WallpaperDownloadCallback implements Downloader.ICallback {

    private final WallpaperDetailsActivity mActivity;

    public WallpaperDownloadCallback(WallpaperDetailsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onSuccess(String savedTo) {
        mActivity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }

    @Override
    public void onFailed(String msg) {
        mActivity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }
}
