/*
 * The album picker's media grid. toggleSelect adds or removes a position in selectedMap and
 * redraws that cell, and convert loads each image and sets the cell's select indicator from the
 * map.
 */
package flc.ast.albumSelection;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import flc.ast.R;
import flc.ast.StkFragmnet.StkBaseAdapter;

/**
 * The picker's media grid; selectedMap holds the picked items by grid position, in pick order.
 */
public class SelectAdapter extends StkBaseAdapter<SelectMediaEntity> {

    /**
     * Keyed by adapter position. LinkedHashMap keeps insertion order, so iterating gives the items
     * in the order they were picked.
     */
    public final Map<Integer, SelectMediaEntity> selectedMap = new LinkedHashMap<>();

    public SelectAdapter() {
        super(3, R.layout.item_select);
    }

    public void toggleSelect(int position) {
        // remove returns the old entry or null, so one call both unselects and decides whether to
        // select. For example, toggling 4 twice leaves the map as it was.
        if (selectedMap.remove(position) == null) {
            selectedMap.put(position, getItem(position));
        }
        notifyItemChanged(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(holder.itemView).load(item.getUri()).into((ImageView) holder.getView(R.id.ivImage));
        // The key used is the holder's layout position, which matches the position given to
        // toggleSelect while no header comes before the items.
        holder.getView(R.id.ivSelect).setSelected(selectedMap.containsKey(holder.getLayoutPosition()));
    }
}
