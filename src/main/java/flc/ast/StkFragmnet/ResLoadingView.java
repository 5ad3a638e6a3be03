/*
 * Builds a new loading view on each call: a FrameLayout holding a ProgressBar at its natural size.
 * The class has no fields, so it can be serialized along with the config.
 */
package flc.ast.StkFragmnet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.Serializable;

/**
 * The view a list shows while its first page is loading.
 */
public class ResLoadingView implements Serializable {

    public View getView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // Gravity.CENTER in the layout params centres the spinner within the frame, whatever size
        // the list gives the view.
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }
}
