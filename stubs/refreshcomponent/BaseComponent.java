// Stand-in for SmartRefreshLayout's header and footer base view (renamed package): a text line
// that tells the state of the pull.
package refreshcomponent;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import refreshstate.RefreshPhase;
import refreshstate.SpinnerMode;

public abstract class BaseComponent extends FrameLayout {

    protected final TextView mText;

    public BaseComponent(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setTextColor(Color.DKGRAY);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getView() {
        return this;
    }

    public SpinnerMode getSpinnerStyle() {
        return SpinnerMode.TRANSLATE;
    }

    public boolean supportsHorizontalDrag() {
        return false;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public abstract void onStateChanged(RefreshPhase oldState, RefreshPhase newState);
}
