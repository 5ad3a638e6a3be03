/*
 * Tells a GridLayoutManager how many columns each position spans, reading the view type from the
 * fragment's adapter each time it is asked.
 */
package flc.ast.StkFragmnet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Items take one column; the empty view, headers and footers take the whole row.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    private final BaseListFragment<?> mFragment;
    private final int mSpanCount;

    public GridSpanLookup(BaseListFragment<?> fragment, int spanCount) {
        mFragment = fragment;
        mSpanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        int type = mFragment.mBaseAdapter.getItemViewType(position);
        // With mSpanCount 3, a header position returns 3 and fills its row, while an ordinary item
        // returns 1, so three items share one row.
        if (type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.HEADER_VIEW
                || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOAD_MORE_VIEW) {
            return mSpanCount;
        }
        return 1;
    }
}
