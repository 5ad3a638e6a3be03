/*
 * Loads media for the album picker. doBackground queries the content resolver for images or videos
 * according to the activity's mode, and accept puts the resulting list into the activity's select
 * adapter. load is static and takes the resolver directly, so it can be called without an
 * activity.
 */
package select;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.albumSelection.SelectActivity;
import mode.SelectMode;
import stark.common.basic.utils.RxUtil;

/**
 * Reads the device's photos or videos, newest first, off the main thread into the picker's grid.
 */
public class SelectDataCallback implements RxUtil.Callback<List<SelectMediaEntity>> {

    private final SelectActivity mActivity;

    public SelectDataCallback(SelectActivity activity) {
        mActivity = activity;
    }

    @Override
    public List<SelectMediaEntity> doBackground() {
        // Any mode other than VIDEO, PHOTO included, queries images.
        return load(mActivity.getContentResolver(), SelectActivity.getMode(mActivity) == SelectMode.VIDEO);
    }

    /** The device's photos or videos, newest first. */
    public static List<SelectMediaEntity> load(ContentResolver resolver, boolean video) {
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the id and the file path columns are read; the loop takes them by index 0 and 1, so
        // their order here must match.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        // The newest rows come first. Try-with-resources closes the cursor, and the loop's null
        // check covers a query that returns no cursor.
        try (Cursor cursor = resolver.query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The content URI is the collection URI with the row id appended, so id 42 gives
                // the collection URI followed by /42.
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                list.add(new SelectMediaEntity(cursor.getString(1), uri, video));
            }
        }
        // Empty when the query has no rows or returns a null cursor.
        return list;
    }

    @Override
    public void accept(List<SelectMediaEntity> list) {
        // Runs as RxUtil's result step and hands the whole list to the adapter's setList.
        SelectActivity.getSelectAdapter(mActivity).setList(list);
    }
}
