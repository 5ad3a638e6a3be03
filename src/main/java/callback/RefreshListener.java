/*
 * Drives paging for a wallpaper list fragment as both the refresh layout's pull listener and the
 * callback for each page request. Pulling down resets the adapter's page to 1, re-enables loading
 * more and asks the fragment to load; pulling up only asks it to load. When an answer arrives, the
 * adapter's page counter decides whether the data replaces the list or is appended, and which of
 * the layout's refresh or load-more states is finished.
 */
package callback;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.fragment.WallpaperListFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * A wallpaper page's pulls and answers: pulling down reloads page 1, pulling up asks for the next;
 * a short page is the last one, and a failure takes the page back.
 */
public class RefreshListener implements OnRefreshLoadMoreListener, IReqRetCallback<List<StkResBean>> {

    /**
     * A page shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 12;

    private final WallpaperListFragment mFragment;

    public RefreshListener(WallpaperListFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull SmartRefreshLayout refreshLayout) {
        WallpaperListFragment.getAdapter(mFragment).page = 1;
        // Clears an earlier no-more-data state so pulling up works again after a refresh.
        refreshLayout.setNoMoreData(false);
        WallpaperListFragment.loadData(mFragment);
    }

    @Override
    public void onLoadMore(@NonNull SmartRefreshLayout refreshLayout) {
        WallpaperListFragment.loadData(mFragment);
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        if (mFragment.mDataBinding == null) {
            return;
        }
        StkBaseAdapter<StkResBean> adapter = WallpaperListFragment.getAdapter(mFragment);
        SmartRefreshLayout layout = mFragment.mDataBinding.refreshLayout;
        // A counter of 2 or less counts as the first page: 2 gives 1 ≤ 1, so the data replaces the
        // list; 3 gives 2, so it is appended.
        boolean firstPage = adapter.page - 1 <= 1;
        if (!success) {
            // Takes the page counter back by one so that a failed page isn't counted.
            adapter.page--;
            ToastUtils.showShort(msg);
            if (firstPage) {
                layout.finishRefresh(false);
            } else {
                layout.finishLoadMore(false);
            }
            return;
        }
        if (firstPage) {
            adapter.setList(data);
            layout.finishRefresh();
        } else {
            adapter.addData(data);
            layout.finishLoadMore();
        }
        // For example, 12 items leave loading open, while 5 items, or an empty list, mark the end.
        layout.setNoMoreData(data.size() < PAGE_SIZE);
    }
}
