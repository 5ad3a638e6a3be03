// Stand-in for the maker's picture-select library: the grid of the screen's photos (kind 24).
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

public class SelectPhotoFragment extends SelectAllFragment {

    @Override
    protected int kind() {
        return 24;
    }

    @Override
    public boolean shows(SelectMediaEntity entity) {
        return !entity.isVideo();
    }
}
