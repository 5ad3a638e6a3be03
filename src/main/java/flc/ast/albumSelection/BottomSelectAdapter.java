/*
 * Shows each picked media item as one image, loaded by Glide from its URI into the row's root
 * view.
 */
package flc.ast.albumSelection;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.StkFragmnet.StkBaseAdapter;

/**
 * The strip of picked items under the picker's grid.
 */
public class BottomSelectAdapter extends StkBaseAdapter<SelectMediaEntity> {

    public BottomSelectAdapter() {
        // Span count 1. The item layout's root must be an ImageView, because convert casts
        // itemView to one.
        super(1, R.layout.item_select_bottom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(holder.itemView).load(item.getUri()).into((ImageView) holder.itemView);
    }
}
