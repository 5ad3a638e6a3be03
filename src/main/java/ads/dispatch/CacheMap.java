package ads.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps by key, bounded by their total size in bytes; the least recently used go first.
 */
public class CacheMap extends LruCache<String, Bitmap> {

    public CacheMap(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
