// Stand-in for a ByteDance plugin wrapper (shortened name): loads a thumbnail of a content Uri.
package com.bytedance.pangle.wrapper;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;
import java.io.InputStream;

public class c {

    public static Bitmap d(ContentResolver resolver, Uri uri, Size size) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("can't decode " + uri);
            }
            return ThumbnailUtils.extractThumbnail(bitmap, size.getWidth(), size.getHeight());
        }
    }
}
