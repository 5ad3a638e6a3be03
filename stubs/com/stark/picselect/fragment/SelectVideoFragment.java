// Stand-in for the maker's picture-select library: the grid of the screen's videos (kind 25: the default).
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

public class SelectVideoFragment extends SelectAllFragment {

    @Override
    protected int kind() {
        return 25;
    }

    @Override
    public boolean shows(SelectMediaEntity entity) {
        return entity.isVideo();
    }
}
