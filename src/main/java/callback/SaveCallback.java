/*
 * Once the storage permission is granted, renders the draw fragment's drawing view to a bitmap,
 * hands it to AlbumUtil.save and shows the save-success message.
 */
package callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.DrawFragment;
import flc.ast.utils.AlbumUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * With the storage permission, saves the drawing into the gallery's pictures.
 */
public class SaveCallback implements StkPermissionHelper.ACallback {

    private final DrawFragment mFragment;

    public SaveCallback(DrawFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onGranted() {
        // The bitmap is taken from the view as it looks when the permission arrives.
        Bitmap bitmap = ImageUtils.view2Bitmap(mFragment.mDataBinding.drawView);
        AlbumUtil.save(bitmap);
        ToastUtils.showShort(R.string.save_success);
    }
}
