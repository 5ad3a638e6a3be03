package flc.ast.StkFragmnet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Takes a page of a list fragment: page 1 replaces the list, later pages are appended, an empty
 * page means there is no more, and null (a failed or absent source) takes the page back.
 */
public class ListRetCallback<T> implements IRetCallback<List<T>> {

    private final BaseListFragment<T> mFragment;

    public ListRetCallback(BaseListFragment<T> fragment) {
        mFragment = fragment;
    }

    @Override
    public void onResult(List<T> data) {
        if (mFragment.mDataBinding == null) {
            return;
        }
        StkBaseAdapter<T> adapter = mFragment.mBaseAdapter;
        SmartRefreshLayout layout = mFragment.mDataBinding.refreshLayout;
        boolean firstPage = adapter.page - 1 <= 1;
        if (data == null) {
            adapter.page--;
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
            layout.setNoMoreData(data.isEmpty());
        } else if (data.isEmpty()) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(data);
            layout.finishLoadMore();
        }
    }
}
