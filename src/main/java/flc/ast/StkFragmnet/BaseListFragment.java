/*
 * Base for list screens. initView reads a ResFragmentConfig from the arguments and builds a grid
 * decoration, a StkBaseAdapter and a GridLayoutManager with the same span count. It then wires the
 * click, ready and refresh listeners, and initData asks the subclass for a page through getData.
 * Subclasses supply the decoration, item layout, data loading and item handling; config values
 * fill in only where the subclass returns null or 0. setFragmentReadyListener and
 * setOnItemClickListener take effect only if called before initView, where they are read.
 */
package flc.ast.StkFragmnet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;
import flc.ast.databinding.StkFragmentBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStatListener;
import stark.common.basic.inf.IRetCallback;

/**
 * 通用列表Fragment
 *
 * @param <T> 适配器item类型
 */
public abstract class BaseListFragment<T> extends BaseNoModelFragment<StkFragmentBinding> {

    /**
     * Set by initData; retCallbackOf exposes it to other classes and returns null before then.
     */
    private IRetCallback<List<T>> mIRetCallback;

    protected StkBaseAdapter<T> mBaseAdapter;
    private GridSpacingItemDecoration mDecoration;

    private FragmentReadyListener mFragmentReadyListener;

    private IEventStatListener mItemClickListener;

    private ResFragmentConfig mConfig;

    @Override
    public int onCreate() {
        return R.layout.stk_fragment;
    }

    @Override
    public void initData() {
        // Needs mBaseAdapter, so initView must have run first. The post-increment requests the
        // adapter's current page n and leaves the counter at n+1.
        getData(mIRetCallback = new ListRetCallback(this), mBaseAdapter.page++);
        mDataBinding.refreshLayout.resetNoMoreData();
    }

    @NonNull
    public ResFragmentConfig getConfig() {
        // Only a config found in the arguments is cached. The defaults returned for missing
        // arguments, or for another type under "content", are new on each call.
        if (mConfig != null) {
            return mConfig;
        }

        Bundle argument = getArguments();
        if (argument == null) {
            return new ResFragmentConfig();
        }
        Object obj = argument.get("content");
        if (!(obj instanceof ResFragmentConfig)) {
            return new ResFragmentConfig();
        }
        mConfig = (ResFragmentConfig) obj;
        return mConfig;
    }

    @Override
    public void initView() {
        ResFragmentConfig config = getConfig();
        // Only whether margin is set matters: its value is not read, and the list gets 20dp left
        // and right with no top or bottom margin. The cast requires the RecyclerView's parent to
        // be a LinearLayout.
        if (config.margin != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mDataBinding.recyclerView.getLayoutParams();
            params.leftMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20.0F);
            params.topMargin = com.blankj.utilcode.util.SizeUtils.dp2px(0.0F);
            params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(20.0F);
            params.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(0.0F);
            mDataBinding.recyclerView.setLayoutParams(params);
        }

        //一列与多列处理
        GridSpacingItemDecoration decoration = getDecoration();

        // Decoration priority: the subclass's getDecoration, then the config's item provider, then
        // a single column with no spacing.
        if (decoration == null) {
            ListItemProvider itemProvider = config.itemProvider;
            if (itemProvider != null) {
                int includeEdge = itemProvider.includeEdge;
                int spacing = itemProvider.spacing;
                int spanCount = itemProvider.spanCount;
                decoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
            } else {
                decoration = getDefaultDecoration();
            }
        }

        mDecoration = decoration;
        // The same span count drives the adapter, the layout manager and GridSpanLookup, so they
        // agree on the column count.
        int spanCount = decoration.spanCount;
        int layoutItemId = getItemLayoutId();
        if (layoutItemId == 0) {
            layoutItemId = config.itemLayoutId;
        }
        // Neither the subclass nor the config gave an item layout.
        if (layoutItemId == 0) {
            throw new RuntimeException("没有LayoutItemId");
        }
        StkBaseAdapter<T> adapter = new StkBaseAdapter<T>(spanCount, layoutItemId);
        mBaseAdapter = adapter;
        mDataBinding.recyclerView.setAdapter(adapter);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.addItemDecoration(decoration);
        // An outside listener replaces the fragment's own handling; otherwise clicks reach
        // onItemClickCallback and then onItem.
        if (mItemClickListener != null) {
            adapter.setOnItemClickListener(mItemClickListener);
            adapter.setOnItemChildClickListener(mItemClickListener);
        } else {
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        }
        if (mFragmentReadyListener != null) {
            // Lets the listener adjust the adapter before data arrives; for example, FileHelper
            // registers the copy and share child ids.
            mFragmentReadyListener.onReady(adapter);
        }
        // 直接设置刷新控件的监听与加载状态
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        refreshLayout.mEnableLoadMoreWhenContentNotFull = true;
        // One ResFragmentBuilder serves both refresh and load-more.
        refreshLayout.mLoadMoreListener = refreshLayout.mRefreshListener = new ResFragmentBuilder(this);
        // Load-more stays on if already on; otherwise it is switched on unless it was set off
        // manually.
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, spanCount));
    }

    public static IRetCallback retCallbackOf(BaseListFragment fragment) {
        return fragment.mIRetCallback;
    }

    /**
     * Null before initView runs.
     */
    public static GridSpacingItemDecoration decorationOf(BaseListFragment fragment) {
        return fragment.mDecoration;
    }

    public static GridSpacingItemDecoration getDefaultDecoration() {
        //列间距
        int spacing = 0;
        //列数
        int spanCount = 1;
        return new GridSpacingItemDecoration(spanCount, spacing);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the typed mBaseAdapter in place of the untyped adapter argument.
        onItem(mBaseAdapter, view, position);
    }

    public abstract GridSpacingItemDecoration getDecoration();

    @LayoutRes
    public abstract int getItemLayoutId();

    public abstract void getData(@NonNull IRetCallback<List<T>> retCallback, int page);

    public abstract void onItem(@NonNull StkBaseAdapter<T> adapter, @NonNull View view, int position);

    public void setFragmentReadyListener(FragmentReadyListener fragmentReadyListener) {
        this.mFragmentReadyListener = fragmentReadyListener;
    }

    public void setOnItemClickListener(IEventStatListener eventStatListener) {
        this.mItemClickListener = eventStatListener;
    }
}
