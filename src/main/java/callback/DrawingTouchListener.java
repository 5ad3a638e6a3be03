/*
 * On the first touch of a gesture on the drawing board, hides the draw fragment's size panel,
 * colour list and both size sliders.
 */
package callback;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import flc.ast.fragment.DrawFragment;

/**
 * Putting a finger on the board closes the open option panel; the board itself draws.
 */
public class DrawingTouchListener implements View.OnTouchListener {

    private final DrawFragment mFragment;

    public DrawingTouchListener(DrawFragment fragment) {
        mFragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the down event acts, so the move events of a stroke don't repeat the work.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFragment.mDataBinding.sizeView.setVisibility(View.GONE);
            mFragment.mDataBinding.rvColor.setVisibility(View.GONE);
            mFragment.mDataBinding.sbBrushSize.setVisibility(View.GONE);
            mFragment.mDataBinding.sbEraserSize.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the board still gets the touch and
        // draws.
        return false;
    }
}
