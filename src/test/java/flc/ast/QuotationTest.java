/*
 * Checks the quotation fragment that HomeActivity shows first, the QuotationActivity screen opened
 * from another tab, and the calligraphy tab, all with data from the local server. The list helper
 * waits for adapter items and laid-out rows. clip reads the text of the clipboard's first item.
 * assertShared unwraps the chooser intent to its ACTION_SEND text. Copy, share and open actions
 * are checked through the clipboard, the next started activity and the toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.QuotationActivity;
import flc.ast.fragment.QuotationFragment;
import stark.common.basic.base.BaseWebviewActivity;

/** The quotation page, the quotation screen, the calligraphy page. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        Host.server();
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Both conditions are needed: the adapter holding items does not yet mean rows are laid
        // out for getChildAt.
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) mHome.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void assertShared(String text) {
        Intent chooser = shadowOf(mHome.getApplication()).getNextStartedActivity();
        // The started intent is the chooser, so the send intent is read from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void quotationPageShowsHeaderListCopiesSharesAndOpens() {
        // The quotation page is the fragment that HomeActivity first puts in fragmentContainer.
        QuotationFragment page = (QuotationFragment) mHome.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Host.waitFor(() -> page.mDataBinding.getResBean() != null);
        // The header's text is the linear layout's second child.
        assertEquals("永和九年，岁在癸丑，暮春之初。", ((TextView) page.mDataBinding.linearLayout.getChildAt(1)).getText().toString());
        RecyclerView list = list(page.getView());
        View row = list.getChildAt(0);
        // The row's copy button puts its quotation on the clipboard with a toast, and its share
        // button starts the chooser with the same text.
        Host.tap(row.findViewById(R.id.imgCopy));
        assertEquals("人生没有白走的路，每一步都算数。", clip());
        assertEquals(mHome.getString(R.string.copy_success), Host.toast());
        Host.tap(row.findViewById(R.id.imgShare));
        assertShared("人生没有白走的路，每一步都算数。");
        Host.tap(page.getView().findViewById(R.id.tv_copy));
        assertEquals("永和九年，岁在癸丑，暮春之初。", clip());
        Host.tap(page.getView().findViewById(R.id.tv_share));
        assertShared("永和九年，岁在癸丑，暮春之初。");

        // Tapping the header opens the web view with the entry's title and a URL ending in
        // /page/c1.html.
        Host.tap(page.mDataBinding.linearLayout);
        Intent web = shadowOf(mHome).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("兰亭序", web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
        assertTrue(web.getStringExtra(BaseWebviewActivity.EXTRA_URL).endsWith("/page/c1.html"));

        // With no bound bean, tapping the header or the copy button starts no activity.
        page.mDataBinding.setResBean(null);
        Host.tap(page.mDataBinding.linearLayout);
        Host.tap(page.getView().findViewById(R.id.tv_copy));
        assertNull(shadowOf(mHome).getNextStartedActivity());
        // Tapping textView loads the bean again.
        Host.tap(page.mDataBinding.textView);
        Host.waitFor(() -> page.mDataBinding.getResBean() != null);
    }

    @Test
    public void quotationScreenFromNameAvatarPageCopiesAndShares() {
        // Tab 2 holds avatarImage, which starts QuotationActivity.
        mHome.mDataBinding.tabLayout.getTabAt(2).select();
        Host.tap(mHome.findViewById(R.id.avatarImage));
        Intent open = shadowOf(mHome).getNextStartedActivity();
        assertEquals(QuotationActivity.class.getName(), open.getComponent().getClassName());
        QuotationActivity screen = Robolectric.buildActivity(QuotationActivity.class, open).setup().get();
        // The second row is used, and its copy and share buttons carry that row's quotation.
        View row = list(screen.findViewById(R.id.fragmentContainer)).getChildAt(1);
        Host.tap(row.findViewById(R.id.tv_copy));
        assertEquals("心若向阳，无畏悲伤。", clip());
        Host.tap(row.findViewById(R.id.tv_share));
        assertShared("心若向阳，无畏悲伤。");
    }

    @Test
    public void calligraphyPageOpensTheWebView() {
        // On tab 1, tapping the third row opens the web view with its title and a URL.
        mHome.mDataBinding.tabLayout.getTabAt(1).select();
        RecyclerView list = list(mHome.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        Host.tap(list.getChildAt(2));
        Intent web = shadowOf(mHome).getNextStartedActivity();
        assertEquals("寒食帖", web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
        assertNotNull(web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }
}
