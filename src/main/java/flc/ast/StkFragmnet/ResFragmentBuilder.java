/*
 * Creates list fragments from the config by reflection, and, when constructed with a fragment,
 * drives that fragment's paging as its SmartRefreshLayout listener. build casts config to
 * ResFragmentConfig, copies it so each fragment gets its own, and puts the copy in the fragment's
 * arguments under "content". onRefresh resets the adapter's page to 1 and falls into onLoadMore,
 * which asks the fragment for the current page and then advances the counter. The listener methods
 * need the constructor that takes a fragment.
 */
package flc.ast.StkFragmnet;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

/**
 * Builds a list fragment from config. Built with a fragment, it is that list's pull listener:
 * pulling down reloads page 1, pulling up asks for the next page.
 */
public class ResFragmentBuilder implements OnRefreshLoadMoreListener {

    public Serializable config = new ResFragmentConfig();
    private BaseListFragment<?> mFragment;

    public ResFragmentBuilder() {
    }

    public ResFragmentBuilder(BaseListFragment<?> fragment) {
        mFragment = fragment;
    }

    public BaseListFragment build(Class<? extends BaseListFragment> cls) {
        BaseListFragment fragment;
        try {
            // The class needs a no-argument constructor; any reflection failure is rethrown as an
            // IllegalArgumentException.
            fragment = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        // Object.clone is shallow, so itemProvider, loadingView and margin stay shared with the
        // builder's config.
        ResFragmentConfig copy = ((ResFragmentConfig) config).copy();
        Bundle args = new Bundle();
        args.putSerializable("content", copy);
        fragment.setArguments(args);
        // The click handler is transient and would not travel through the Bundle, so it is handed
        // to the fragment directly.
        fragment.setOnItemClickListener(copy.itemClickListener);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
        mFragment.mBaseAdapter.page = 1;
        onLoadMore(refreshLayout);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onLoadMore(@NonNull SmartRefreshLayout refreshLayout) {
        BaseListFragment fragment = mFragment;
        // page++ passes the current value and then advances it: page 1 is requested while the
        // adapter already holds 2, which is why ListRetCallback reads page - 1.
        fragment.getData(BaseListFragment.retCallbackOf(fragment), fragment.mBaseAdapter.page++);
    }
}
