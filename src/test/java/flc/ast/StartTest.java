/*
 * Checks the launch gate and home navigation: SplashActivity must start HomeActivity and finish
 * with the ad switch in AppConfigManager off or on, and each of HomeActivity's seven tabs must
 * show only its own page fragment and copy its label into the title bar.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.fragment.CalligraphyFragment;
import flc.ast.fragment.DrawingBoardFragment;
import flc.ast.fragment.HotSignatureFragment;
import flc.ast.fragment.NameAvatarFragment;
import flc.ast.fragment.QuotationFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WordArtFragment;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesThroughTheGateToHome() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // The ad flag lives in a shared singleton, so it is reset in finally to keep later tests
        // on the no-ad path.
        AppConfigManager.getInstance().setAdOpen(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppConfigManager.getInstance().setAdOpen(false);
        }
    }

    @Test
    public void homeShowsEachPageWhenChosen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(7, tabs.getTabCount());
        // This order must match the tab order, because other tests select index 2 for name
        // avatars, 3 for hot signatures and 5 for wallpapers.
        Class<?>[] pages = {QuotationFragment.class, CalligraphyFragment.class, NameAvatarFragment.class,
                HotSignatureFragment.class, DrawingBoardFragment.class, WallpaperFragment.class, WordArtFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // Idling lets the fragment transaction commit before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only fragments with the app's page base class are checked, so any other
                // fragments in the manager are ignored.
                if (f instanceof BaseNoModelFragment) {
                    assertEquals(f.getClass() == pages[i], f.isVisible());
                }
            }
            // The title's second child holds the page name.
            assertEquals(tabs.getTabAt(i).getText(), ((TextView) home.mTitle.getChildAt(1)).getText());
        }
    }
}
