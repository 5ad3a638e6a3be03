// Stand-in for the maker's picture-select library: a row of thumbnails; each comes from the
// shared CacheMap or is loaded by a ThumbnailTask (mode 0 here) that then refreshes its row.
package com.stark.picselect.adapter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ads.dispatch.AdEventDispatcher;
import ads.dispatch.CacheMap;
import app.thumbnail.ThumbnailTask;

public class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ContentResolver resolver;
    public final List<Uri> uris;
    private final int mMode;

    public PictureBottomPreviewItemAdapter(ContentResolver resolver, List<Uri> uris) {
        this(resolver, uris, 0);
    }

    protected PictureBottomPreviewItemAdapter(ContentResolver resolver, List<Uri> uris, int mode) {
        this.resolver = resolver;
        this.uris = uris;
        mMode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Uri uri = uris.get(position);
        Bitmap bitmap = ((CacheMap) AdEventDispatcher.getInstance().target).get(uri.toString());
        ((ImageView) holder.itemView).setImageBitmap(bitmap);
        if (bitmap == null) {
            new ThumbnailTask(this, position, mMode).execute(new Uri[]{uri});
        }
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }
}
