package flc.ast.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture as a PNG into the gallery's pictures. From Android 10 it goes through the media
 * store with a concrete MIME type (utilcode's save2Album gives "image/*", which the media store
 * refuses there).
 */
public class AlbumUtil {

    public static boolean save(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < 29) {
            return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
