// Stand-in for SmartRefreshLayout's content wrapper (renamed package): moves the list with the
// pull and tells whether it is at its top or bottom.
package refreshcontent;

import android.view.View;

public class ContentWrapper {

    private final View mContent;

    public ContentWrapper(View content) {
        mContent = content;
    }

    public View getView() {
        return mContent;
    }

    public void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId) {
        mContent.setTranslationY(spinner);
    }

    public boolean canRefresh() {
        return !mContent.canScrollVertically(-1);
    }

    public boolean canLoadMore() {
        return !mContent.canScrollVertically(1);
    }
}
