/*
 * Sets each grid item's offsets so the gaps between columns and rows all equal spacing, converted
 * from dp to pixels. With includeEdge the outer sides get the full gap too; without it only the
 * inner sides do. Each item's column comes from its adapter position modulo spanCount.
 */
package flc.ast.StkFragmnet;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps of spacing dp between the columns of a grid of spanCount columns, and between rows;
 * with includeEdge the outer edges get the gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    /**
     * Defaults: 3 columns, 4 dp spacing, no edge spacing.
     */
    public GridSpacingItemDecoration() {
        this(3, 4);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, 0);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int includeEdge) {
        this.spanCount = spanCount;
        mSpacing = SizeUtils.dp2px(spacing);
        // Any nonzero int turns edge spacing on.
        mIncludeEdge = includeEdge != 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position keeps its offsets at zero.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (mIncludeEdge) {
            // With 3 columns and 12 px, the left and right offsets are 12/4, 8/8 and 4/12, so both
            // edges and both inner gaps come to 12.
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // With 3 columns and 12 px, the left and right offsets are 0/8, 4/4 and 8/0, so the
            // inner gaps are 12 and the edges 0.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            // Only rows after the first get a top gap, so there is no space above the first row.
            if (position >= spanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
