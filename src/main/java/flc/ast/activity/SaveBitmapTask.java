/*
 * doBackground saves the activity's signature bitmap into the album and returns the result; accept
 * closes the progress dialog and shows the success message.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.utils.AlbumUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the photo signature into the gallery's pictures, then tells the user.
 */
public class SaveBitmapTask implements RxUtil.Callback<Boolean> {

    private final PhotoSignatureActivity mActivity;

    public SaveBitmapTask(PhotoSignatureActivity activity) {
        mActivity = activity;
    }

    @Override
    public Boolean doBackground() {
        return AlbumUtil.save(PhotoSignatureActivity.getSaveBitmap(mActivity));
    }

    @Override
    public void accept(Boolean saved) {
        // accept does not read saved; it closes the dialog and shows the success message in every
        // case.
        mActivity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
