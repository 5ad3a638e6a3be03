// Stand-in for the maker's picture-select library: a grid of the screen's media; a tap opens the
// preview through AdEventDispatcher.onItemClick (kind 23: all media), a long tap picks or drops
// the item and refreshes the screen's strip (kind 14).
package com.stark.picselect.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.adapter.PreviewMaterialAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import ads.dispatch.AdEventDispatcher;

public class SelectAllFragment extends Fragment {

    protected int kind() {
        return 23;
    }

    public boolean shows(SelectMediaEntity entity) {
        return true;
    }

    public List<SelectMediaEntity> getMedia() {
        List<SelectMediaEntity> list = new ArrayList<>();
        for (SelectMediaEntity entity : ((PictureSelectActivity) requireActivity()).media) {
            if (shows(entity)) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        List<SelectMediaEntity> media = getMedia();
        List<Uri> uris = new ArrayList<>();
        for (SelectMediaEntity entity : media) {
            uris.add(entity.getUri());
        }
        AdEventDispatcher click = new AdEventDispatcher(this, kind());
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        AdEventDispatcher pick = new AdEventDispatcher(activity, 14);
        list.setAdapter(new PreviewMaterialAdapter(inflater.getContext().getContentResolver(), uris) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> click.onItemClick(position, media.get(position)));
                holder.itemView.setOnLongClickListener(v -> {
                    Uri uri = uris.get(position);
                    if (!activity.picked.remove(uri)) {
                        activity.picked.add(uri);
                    }
                    pick.onItemClick(position, media.get(position));
                    return true;
                });
            }
        });
        return list;
    }
}
