// Stand-in for the maker's stark.common library: a title bar with a back button on the left, the
// title in the middle and an optional action on the right. Without a listener the back button
// goes back.
package stark.common.basic.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import listener.AdEventListener;

public class StkTitleBar extends LinearLayout {

    private final TextView mLeft;
    private final TextView mTitle;
    private final TextView mRight;
    private AdEventListener mListener;

    public StkTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mLeft = item(context, "‹", padding, 0);
        mTitle = item(context, null, padding, 1);
        mTitle.setGravity(Gravity.CENTER);
        mRight = item(context, null, padding, 0);
        mRight.setVisibility(GONE);
        mLeft.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        mTitle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(v);
            }
        });
    }

    private TextView item(Context context, String text, int padding, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitleText(int resId) {
        mTitle.setText(resId);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void setLeftVisible(boolean visible) {
        mLeft.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightText(String text, OnClickListener listener) {
        mRight.setText(text);
        mRight.setVisibility(VISIBLE);
        mRight.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(v);
            }
            listener.onClick(v);
        });
    }

    public void setListener(AdEventListener listener) {
        mListener = listener;
    }
}
