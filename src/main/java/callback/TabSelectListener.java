/*
 * Makes a selected tab's text bold and an unselected tab's text normal by walking the tab's view
 * tree.
 */
package callback;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the selected tab's title in bold.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setBold(tab.view, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab.view, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Recurses through view groups and sets the style on every TextView found, so it works
     * whatever layout the tab view has; other views are skipped. A null typeface with a style
     * keeps the default family.
     */
    private static void setBold(View view, boolean bold) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setBold(group.getChildAt(i), bold);
            }
        }
    }
}
