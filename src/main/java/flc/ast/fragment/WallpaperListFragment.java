/*
 * Shows paged wallpapers for a given tag URL in a three-column grid with pull-to-refresh and
 * load-more. The URL travels in the fragment arguments from getInstance to initData, which starts
 * the first load. RefreshListener handles both the refresh layout's gestures and each request's
 * response. It reaches the private adapter and loader through the static helpers. Tapping an item
 * opens WallpaperDetailsActivity with that item's URL.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.databinding.FragmentListBinding;

import java.util.Map;

import callback.RefreshListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class WallpaperListFragment extends BaseNoModelFragment<FragmentListBinding> {

    private String mUrl;

    private StkBaseAdapter<StkResBean> mAdapter;

    public static WallpaperListFragment getInstance(String url) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Exposes the private page state and loading to the page's refresh listener.
     */
    public static StkBaseAdapter<StkResBean> getAdapter(WallpaperListFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Lets RefreshListener, which lives in another package, trigger the next page load.
     */
    public static void loadData(WallpaperListFragment fragment) {
        fragment.getData();
    }

    private void getData() {
        // Post-increment: the request uses the current page and the adapter moves on. For example,
        // page 3 requests 3 and leaves 4 for the next call.
        int nextPage = mAdapter.page++;
        Map<String, Object> param = StkResApi.createParamMap(nextPage, 12);
        StkResApi.getTagResourceList(this, mUrl, param, new RefreshListener(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Container);
        mAdapter = new StkBaseAdapter<>(3, R.layout.item_grid_wallpaper);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(Utils.getApp(), 3));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, 14));

        // One listener instance serves both the refresh and the load-more gestures.
        RefreshListener l = new RefreshListener(this);
        mDataBinding.refreshLayout.setOnRefreshListener(l);
        mDataBinding.refreshLayout.setOnLoadMoreListener(l);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments no URL is known, so nothing loads.
        if (bundle == null) {
            return;
        }
        mUrl = bundle.getString("url");
        // Clears any earlier no-more-data state, so load-more works again before the first page is
        // requested.
        mDataBinding.refreshLayout.resetNoMoreData();
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean adapterItem = mAdapter.getItem(position);
        WallpaperDetailsActivity.goTo(mContext, adapterItem.getUrl());
    }
}
