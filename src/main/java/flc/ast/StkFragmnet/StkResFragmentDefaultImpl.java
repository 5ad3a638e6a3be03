/*
 * Takes the URL and the loading view from the fragment's config, and supplies no item decoration,
 * no item layout id and no item handling of its own.
 */
package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import stark.common.bean.StkResBean;

/**
 * A resource list wholly described by its config.
 */
public class StkResFragmentDefaultImpl extends StkResFragment {

    @Override
    public String getUrl() {
        return getConfig().url;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // The loading view becomes the adapter's empty view, so it shows while the list holds no
        // items. With no loading view in the config, no empty view is set.
        ResLoadingView loadingView = getConfig().loadingView;
        if (loadingView != null) {
            mBaseAdapter.setEmptyView(loadingView.getView(mContext));
        }
    }

    /**
     * Left empty, so this class does nothing when an item is tapped.
     */
    @Override
    public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View view, int position) {
    }
}
