package listener;

import android.view.View;

/**
 * Clicks on the three parts of a title bar.
 */
public interface AdEventListener {

    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
