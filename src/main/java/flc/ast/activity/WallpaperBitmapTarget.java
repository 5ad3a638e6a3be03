/*
 * A Glide target that takes the loaded bitmap, hands it to WallpaperManager to become the system
 * wallpaper, and toasts success or failure.
 */
package flc.ast.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

import flc.ast.R;

/**
 * Sets the loaded picture as the wallpaper and tells the user.
 */
public class WallpaperBitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Used as the Context for WallpaperManager.getInstance.
     */
    private final WallpaperDetailsActivity mActivity;

    public WallpaperBitmapTarget(WallpaperDetailsActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        try {
            // setBitmap throws IOException when the wallpaper cannot be set; the exception is
            // caught and shown as the failure message.
            WallpaperManager.getInstance(mActivity).setBitmap(resource);
            ToastUtils.showShort(R.string.set_wallpaper_success);
        } catch (IOException e) {
            ToastUtils.showShort(R.string.set_wallpaper_fail);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed image load shows the same message as a failed set, so the user sees one failure
        // message either way.
        ToastUtils.showShort(R.string.set_wallpaper_fail);
    }

    /**
     * Nothing to release, because the bitmap is passed on in onResourceReady and not kept here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
