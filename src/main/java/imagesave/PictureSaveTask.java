package imagesave;

import android.graphics.Bitmap;

import java.io.IOException;

import ads.dispatch.AdEventDispatcher;
import api.SignApi;
import common.ResultCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Fetches a signature picture off the main thread, then hands it to the caches under key and on
 * to callback (AdEventDispatcher kind 27).
 */
public class PictureSaveTask implements RxUtil.Callback<Bitmap> {

    private static final int KIND_SAVE = 27;

    public final String key;
    public final ResultCallback callback;
    private final String mUrl;
    private String mMessage = "Success";

    public PictureSaveTask(String key, ResultCallback callback, String url) {
        this.key = key;
        this.callback = callback;
        mUrl = url;
    }

    @Override
    public Bitmap doBackground() {
        try {
            return SignApi.INSTANCE.getSignImage(mUrl);
        } catch (IOException e) {
            mMessage = e.getMessage();
            return null;
        }
    }

    @Override
    public void accept(Bitmap bitmap) {
        new AdEventDispatcher(this, KIND_SAVE).onResult(bitmap != null, mMessage, bitmap);
    }
}
