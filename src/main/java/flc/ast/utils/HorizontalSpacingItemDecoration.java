/*
 * Gives each child of a horizontal RecyclerView a left and a right offset. The constructor
 * converts the three dp values to pixels once, and getItemOffsets picks which value applies from
 * the child's adapter position and the item count.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gaps of a horizontal list, in dp: before the first item, after the last and between items.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mStart;
    private final int mEnd;
    private final int mSpacing;

    public HorizontalSpacingItemDecoration(int start, int end, int spacing) {
        mStart = SizeUtils.dp2px(start);
        mEnd = SizeUtils.dp2px(end);
        mSpacing = SizeUtils.dp2px(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // The first item gets the start gap on its left and every other item gets the spacing,
        // which puts the spacing between neighbours; with 3 items the lefts are start, spacing,
        // spacing.
        outRect.left = position == 0 ? mStart : mSpacing;
        // Only the last item gets a right offset, the end gap; a single item gets both start and
        // end.
        outRect.right = position == count - 1 ? mEnd : 0;
    }
}
