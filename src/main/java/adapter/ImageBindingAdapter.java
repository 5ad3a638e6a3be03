package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an image view; null clears it.
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
