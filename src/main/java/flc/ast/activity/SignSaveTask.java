package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.RxUtil;

/**
 * Renders the avatar with its signature as a round picture, then hands it to saveBimap.
 */
public class SignSaveTask implements RxUtil.Callback<Bitmap> {

    private final AvatarMakeActivity mActivity;

    public SignSaveTask(AvatarMakeActivity activity) {
        mActivity = activity;
    }

    @Override
    public Bitmap doBackground() {
        Bitmap shot = ImageUtils.view2Bitmap(mActivity.mDataBinding.avatarLayout);
        return AvatarMakeActivity.toCircleBitmap(shot);
    }

    @Override
    public void accept(Bitmap bitmap) {
        mActivity.saveBimap(bitmap);
    }
}
