package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the photo signature into the gallery's pictures, then tells the user.
 */
public class SaveBitmapTask implements RxUtil.Callback<File> {

    private final PhotoSignatureActivity mActivity;

    public SaveBitmapTask(PhotoSignatureActivity activity) {
        mActivity = activity;
    }

    @Override
    public File doBackground() {
        return ImageUtils.save2Album(PhotoSignatureActivity.getSaveBitmap(mActivity), Bitmap.CompressFormat.PNG);
    }

    @Override
    public void accept(File file) {
        mActivity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
