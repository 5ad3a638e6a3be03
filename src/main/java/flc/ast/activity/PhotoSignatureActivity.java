/*
 * Lets the user pick a photo, shows it, and hands a copy with its near-white pixels made
 * transparent to signView as its bank. Two launchers are registered at construction, as AndroidX
 * requires before the activity starts. One opens the album selection for tvUpload and the other
 * opens the picture selector for addPhotoView. Saving goes ahead only when a processed photo
 * exists and signView's bank is non-empty; it then runs SaveBitmapTask on RxUtil.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectContract;

import flc.ast.R;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import ads.dispatch.AdEventDispatcher;
import stark.common.basic.utils.RxUtil;

public class PhotoSignatureActivity extends AvatarMakeActivity {

    /**
     * Null until a photo has been picked; save uses it as a gate.
     */
    private Bitmap mSaveBitmap;

    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), (o) -> {
        List<Map.Entry<SelectConfig, List<String>>> resultList = o.getResult();
        // An empty or missing result, such as a cancelled pick, leaves the current photo
        // unchanged.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        List<String> paths = resultList.get(0).getValue();
        if (paths == null || paths.isEmpty()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0));
        // ivAvatar shows the original photo, while the bank receives the copy with the white
        // removed.
        mDataBinding.ivAvatar.setImageBitmap(bitmap);
        mDataBinding.addPhotoView.setVisibility(View.GONE);

        mSaveBitmap = removeWhiteBackground(bitmap);
        mDataBinding.signView.setBank(mSaveBitmap);
    });

    /** The maker's picture-select screen; its handler shows the picked photo in photoView. */
    private final ActivityResultLauncher<Void> mPictureLauncher = registerForActivityResult(
            new PictureSelectContract(), new AdEventDispatcher(this, 0));

    /**
     * Static accessors for helper classes that hold the activity, such as SaveBitmapTask.
     */
    public static Bitmap getSaveBitmap(PhotoSignatureActivity activity) {
        return activity.mSaveBitmap;
    }

    public static void setSaveBitmap(PhotoSignatureActivity activity, Bitmap saveBitmap) {
        activity.mSaveBitmap = saveBitmap;
    }


    @Override
    public void initView() {
        super.initView();
        mDataBinding.avatarLayout.setVisibility(View.GONE);
        mDataBinding.signLayout.setVisibility(View.VISIBLE);
        mDataBinding.tvUpload.setVisibility(View.VISIBLE);
        mDataBinding.addPhotoView.setVisibility(View.VISIBLE);
        mDataBinding.addPhotoView.setOnClickListener(this);
        mTitle.setTitleText(R.string.sign_text_hot_photo);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tv_upload:
                SelectConfig photoSelConfig = SelectConfig.getPhotoSelConfig();
                mLauncher.launch(photoSelConfig);
                break;
            case R.id.addPhotoView:
                // PictureSelectContract takes no input, so the launch argument is null.
                mPictureLauncher.launch(null);
                break;
        }
    }


    @Override
    public void save() {
        AbstractMap bank = mDataBinding.signView.getBank();
        // Both conditions must hold; otherwise a tip toast asks for a photo first.
        if (mSaveBitmap != null && !bank.isEmpty()) {
            showDialog(getString(R.string.sign_saving));
            RxUtil.create(new SaveBitmapTask(this));
        } else {
            ToastUtils.showShort(R.string.sign_save_photo_tip);
        }
    }
}
