/*
 * Shows a wallpaper from the "url" extra and offers to download it or set it as the wallpaper. A
 * download first asks for media permission through WallpaperPermissionCallback. That callback is
 * built around this activity, and the static triggerDownload lets such helpers reach the private
 * download. Setting the wallpaper loads the image as a bitmap into WallpaperBitmapTarget.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> {
    /**
     * Read from the "url" extra in onCreate and used for display, download and the wallpaper
     * bitmap.
     */
    private String mUrl;

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_shared_to_desc))
                .callback(new WallpaperPermissionCallback(this))
                .request();
    }

    private void download() {
        // The dialog is shown before the download starts; WallpaperDownloadCallback receives the
        // outcome.
        showDialog(getString(R.string.sign_saving));
        Downloader.newTask(this)
                .url(mUrl)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(new WallpaperDownloadCallback(this));

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        Glide.with(mContext).load(mUrl).into(mDataBinding.ivWallpaper);

        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvSetWallpaper.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.tv_set_wallpaper:
                // Loads the image as a Bitmap rather than a drawable so the target receives raw
                // pixels.
                Glide.with(mContext).asBitmap().load(mUrl)
                        .into(new WallpaperBitmapTarget(this));
                break;
            case R.id.tv_download:
                checkPermissions();
                break;
        }
    }

    @Override
    public int onCreate() {
        mUrl = (String) getIntent().getSerializableExtra("url");
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initData() {

    }

    /**
     * The json argument is stored under "url" and read back as mUrl.
     */
    public static void goTo(Context context, String json) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        intent.putExtra("url", json);
        context.startActivity(intent);
    }

    public static void triggerDownload(WallpaperDetailsActivity activity) {
        activity.download();
    }
}
