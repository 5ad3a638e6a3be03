/*
 * Exercises the wallpaper tab and its details screen against the server from Host.server(). The
 * category list must load 12 items per page, stop at the last page, reset on refresh and open
 * details with the tapped image's URL. The details screen must save a .jpg to MediaStore, set the
 * system wallpaper and report a failed download.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.databinding.FragmentListBinding;
import flc.ast.fragment.WallpaperListFragment;
import refreshstate.RefreshPhase;

/** Wallpapers: category tabs, pages of 12, details with download and set as wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static WallpaperDetailsActivity details(String url) {
        // The image address reaches the details screen as its "url" extra.
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, new Intent().putExtra("url", url)).setup().get();
    }

    @Test
    public void categoriesPageLoadMoreUntilTheLastAndOpenDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabLayout.getTabAt(5).select();
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        TabLayout tabs = page.getView().findViewById(R.id.tab_layout);
        // Both category tabs and the child list fragment are added asynchronously, so both are
        // polled.
        Host.waitFor(() -> tabs.getTabCount() == 2 && !page.getChildFragmentManager().getFragments().isEmpty());
        assertEquals("风景", tabs.getTabAt(0).getText());
        FragmentListBinding list = ((WallpaperListFragment) page.getChildFragmentManager().getFragments().get(0)).mDataBinding;
        SmartRefreshLayout layout = list.refreshLayout;
        // The first page holds 12 items and must settle in the None phase with the no-more flag
        // clear.
        Host.waitFor(() -> list.rvList.getAdapter().getItemCount() == 12 && layout.getState() == RefreshPhase.None);
        assertEquals(false, layout.mFooterNoMoreData);

        // The list is scrolled to the last item, 11, before the drag loads the next page. The
        // count rises to 15, so that page had 3 items, fewer than 12, and the no-more flag is set.
        list.rvList.scrollToPosition(11);
        Host.idle();
        Host.drag(layout, 100, 300, -200);
        Host.waitFor(() -> list.rvList.getAdapter().getItemCount() == 15 && layout.getState() == RefreshPhase.None);
        assertTrue(layout.mFooterNoMoreData);
        // Back at the top, the opposite drag refreshes, so the list returns to the first 12 and
        // the no-more flag clears.
        list.rvList.scrollToPosition(0);
        Host.idle();
        Host.drag(layout, 100, 50, 200);
        Host.waitFor(() -> list.rvList.getAdapter().getItemCount() == 12 && !layout.mFooterNoMoreData && layout.getState() == RefreshPhase.None);

        // Child 1 is the second wallpaper of the first category, which is why the URL ends in
        // wpScenery2.png.
        Host.tap(list.rvList.getChildAt(1));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url").endsWith("/img/wpScenery2.png"));
    }

    @Test
    public void detailsDownloadIntoThePicturesAndSetTheWallpaper() {
        // The host comes from a system property, so the request goes to the test server.
        WallpaperDetailsActivity screen = details("http://" + System.getProperty("host.biteapi.starkos.cn") + "/img/wpSimple1.png");
        // Download is tapped only after the image is shown.
        Host.waitFor(() -> screen.mDataBinding.ivWallpaper.getDrawable() != null);
        Host.tap(screen.mDataBinding.tvDownload);
        Host.waitFor(() -> screen.getString(R.string.save_success).equals(Host.toast()));
        ContentValues saved = shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // The saved name ends in .jpg although the source is a PNG.
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));

        Host.tap(screen.mDataBinding.tvSetWallpaper);
        Host.waitFor(() -> screen.getString(R.string.set_wallpaper_success).equals(Host.toast()));
        // Robolectric's wallpaper shadow records the bitmap set for the system screen.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void failedDownloadTellsTheUser() {
        WallpaperDetailsActivity screen = details("http://" + System.getProperty("host.biteapi.starkos.cn") + "/missing.png");
        Host.tap(screen.mDataBinding.tvDownload);
        // The missing path makes the download fail, so the failure toast appears and nothing is
        // inserted.
        Host.waitFor(() -> screen.getString(R.string.download_fail).equals(Host.toast()));
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().isEmpty());
    }
}
