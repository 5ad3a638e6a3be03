/*
 * Runs the list fragments that ResFragmentBuilder makes inside a bare AppCompatActivity, fed by
 * the local ResServer that Host.server starts. Each test builds a fragment through show, then
 * waits on the main looper until the adapter and the SmartRefreshLayout settle. Finger drags then
 * drive pull-to-refresh and load-more, and the tests check item counts, the refresh phase and the
 * footer's no-more-data flag. Other tests set the layout's kernel state directly, and one checks
 * that a list without an item layout is refused.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.BaseListFragmentDefaultImpl;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import refreshstate.RefreshPhase;

/** Pull to refresh and load more, and the rules the lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {

    private AppCompatActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Must come before the activity is built, so that utilcode has the application and the
        // host properties point at the local server when the first request goes out.
        Host.server();
        mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private BaseListFragment<?> show(Class<? extends BaseListFragment> cls, String hashid, int itemLayout) {
        ResFragmentBuilder builder = new ResFragmentBuilder();
        // builder.config is cast to ResFragmentConfig so that the URL and the row layout can be
        // set before build reads them.
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.url = "http://biteapi.starkos.cn/api/tag/getTagResourceList/" + hashid;
        config.itemLayoutId = itemLayout;
        BaseListFragment<?> fragment = builder.build(cls);
        // commitNow rather than commit, so the fragment's view and mDataBinding exist when show
        // returns.
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pullDownRefreshesPullUpLoadsMoreUntilTheLast() {
        BaseListFragment<?> list = show(StkResFragmentDefaultImpl.class, "mjtoWEUBy3f", R.layout.item_grid_calligraphy);
        SmartRefreshLayout layout = list.mDataBinding.refreshLayout;
        RecyclerView rv = list.mDataBinding.recyclerView;
        // The first page holds 10 rows, and phase None means the initial load has finished.
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 10 && layout.getState() == RefreshPhase.None);

        ((StkBaseAdapter<?>) rv.getAdapter()).setList(Collections.emptyList());
        // The adapter was just emptied, so reaching 10 rows again proves this downward drag of 200
        // pixels, made in 10 steps from y=50, ran a refresh.
        Host.drag(layout, 100, 50, 200);
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 10 && layout.getState() == RefreshPhase.None);
        // A spinner offset of 0 means the header has fully retracted after the refresh.
        assertEquals(0, layout.mSpinner);

        // Scrolling to the last row makes the upward drag count as a pull-up to load more, not a
        // scroll.
        rv.scrollToPosition(9);
        Host.idle();
        Host.drag(layout, 100, 300, -200);
        // The second page adds 2 rows, for 12 in all, and the footer is not yet marked as having
        // no more data.
        Host.waitFor(() -> rv.getAdapter().getItemCount() == 12 && layout.getState() == RefreshPhase.None);
        assertFalse(layout.mFooterNoMoreData);

        rv.scrollToPosition(11);
        Host.idle();
        Host.drag(layout, 100, 300, -200);
        // The next load brings nothing new, so the no-more-data flag is set and the count stays at
        // 12.
        Host.waitFor(() -> layout.mFooterNoMoreData && layout.getState() == RefreshPhase.None);
        assertEquals(12, rv.getAdapter().getItemCount());
        // With no more data, another pull-up never starts a load, so the phase is still None right
        // after the drag, with no wait.
        Host.drag(layout, 100, 300, -200);
        assertEquals(RefreshPhase.None, layout.getState());
    }

    @Test
    public void emptyAnswerShowsNothingMore() {
        BaseListFragment<?> list = show(StkResFragmentDefaultImpl.class, "iTra9t41igE", R.layout.item_grid_image);
        Host.waitFor(() -> list.mDataBinding.refreshLayout.mFooterNoMoreData);
        assertEquals(0, list.mDataBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void serverFailureTellsAndTakesThePageBack() {
        BaseListFragment<?> list = show(StkResFragmentDefaultImpl.class, "missing", R.layout.item_grid_image);
        // The unknown hashid makes the server fail, and its message is shown as a toast. Page 1
        // afterwards means the failed load did not leave the page counter moved forward.
        Host.waitFor(() -> "no tag missing".equals(Host.toast()) && list.mDataBinding.refreshLayout.getState() == RefreshPhase.None);
        assertEquals(1, ((StkBaseAdapter<?>) list.mDataBinding.recyclerView.getAdapter()).page);
    }

    @Test
    public void kernelRefusesLoadingWithNoMoreDataAndEndsCancelledPulls() {
        BaseListFragment<?> list = show(StkResFragmentDefaultImpl.class, "mjtoWEUBy3f", R.layout.item_grid_calligraphy);
        SmartRefreshLayout layout = list.mDataBinding.refreshLayout;
        Host.waitFor(() -> layout.getState() == RefreshPhase.None);
        // With load-more enabled and every no-more-data flag on, a request for PullUpToLoad is
        // refused. The phase stays None, and mViceState keeps the requested phase.
        layout.mEnableLoadMore = layout.mFooterNoMoreData = true;
        layout.mEnableFooterFollowWhenNoMoreData = layout.mFooterNoMoreDataEffective = true;
        layout.mKernel.setRefreshState(RefreshPhase.PullUpToLoad);
        assertEquals(RefreshPhase.None, layout.getState());
        assertEquals(RefreshPhase.PullUpToLoad, layout.mViceState);

        // A pull down is still accepted, and PullDownCanceled brings the phase back to None.
        layout.mKernel.setRefreshState(RefreshPhase.PullDownToRefresh);
        assertEquals(RefreshPhase.PullDownToRefresh, layout.getState());
        layout.mKernel.setRefreshState(RefreshPhase.PullDownCanceled);
        assertEquals(RefreshPhase.None, layout.getState());
    }

    @Test
    public void aListWithoutItemLayoutFails() {
        try {
            // An item layout of 0 must make building or adding the fragment throw a
            // RuntimeException whose message contains the expected marker text.
            show(BaseListFragmentDefaultImpl.class, "mjtoWEUBy3f", 0);
            throw new AssertionError("no item layout accepted");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("没有LayoutItemId"));
        }
    }
}
