/*
 * Loads a 200×200 thumbnail for one URI off the main thread and stores it in the shared CacheMap
 * under the URI's string. On completion it asks the owning adapter to redraw the item at position.
 * mode picks the adapter type: 0 for PictureBottomPreviewItemAdapter and anything else for
 * PreviewMaterialAdapter. The adapter passed in must match that type, or the casts fail.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.adapter.PreviewMaterialAdapter;

import ads.dispatch.AdEventDispatcher;
import ads.dispatch.CacheMap;

import java.io.IOException;

public final class ThumbnailTask extends AsyncTask {

    /**
     * Selects the adapter cast in each callback; both branches do the same work on different
     * adapter types.
     */
    public final int mode;

    public final RecyclerView.Adapter adapter;

    /**
     * Fixed at construction, so onPostExecute refreshes the item where it was when the task was
     * created.
     */
    public final int position;

    public ThumbnailTask(RecyclerView.Adapter adapter, int position, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // params must be an actual Uri[] with at least one element; only the first URI is
                // used.
                Uri[] uris = (Uri[]) params;
                Bitmap thumbnail = null;
                try {
                    thumbnail = ((PictureBottomPreviewItemAdapter) adapter).resolver
                            .loadThumbnail(uris[0], new Size(200, 200), null);
                    ((CacheMap) AdEventDispatcher.getInstance().target).put(uris[0].toString(), thumbnail);
                } catch (IOException ex) {
                    // On IOException the error is logged, nothing is cached and null is returned.
                    ex.printStackTrace();
                    LogUtils.e(new Object[]{ex.toString()});
                }
                return thumbnail;
            default:
                uris = (Uri[]) params;
                thumbnail = null;
                try {
                    thumbnail = ((PreviewMaterialAdapter) adapter).resolver
                            .loadThumbnail(uris[0], new Size(200, 200), null);
                    ((CacheMap) AdEventDispatcher.getInstance().target).put(uris[0].toString(), thumbnail);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    LogUtils.e(new Object[]{ex.toString()});
                }
                return thumbnail;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0:
                super.onProgressUpdate((Void[]) values);
                break;
            default:
                super.onProgressUpdate((Void[]) values);
                break;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                // Runs on the main thread; the item is refreshed even when result is null.
                super.onPostExecute((Bitmap) result);
                ((PictureBottomPreviewItemAdapter) adapter).notifyItemChanged(position);
                break;
            default:
                super.onPostExecute((Bitmap) result);
                ((PreviewMaterialAdapter) adapter).notifyItemChanged(position);
                break;
        }
    }

}
