/*
 * Covers several helpers under Robolectric: the word art page, the float-array and zoom forms of
 * AdEventDispatcher, the permission rationale answer and the more-info back button, FileHelper's
 * HTTP helpers with real Retrofit calls, and FileHelper's file operations, with FileFragment
 * listing a temporary folder. Folder is a minimal FileFragment whose path comes from a static
 * field, so a test sets sPath before the fragment is added. Folder.sPath and x_2.sInstance are
 * static state that outlives a single test; everything else is built inside each test.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.x_2;
import com.stark.more.CommonMoreInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import ads.dispatch.AdEventDispatcher;
import app.file.FileHelper;
import flc.ast.StkFragmnet.FileFragment;
import flc.ast.StkFragmnet.FileNameComparator;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.HotSignatureActivity;
import flc.ast.fragment.WordArtFragment;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;
import com.stark.imgedit.view.imagezoom.ImageZoomHelper;

/** Word art, zoom matrix, permission answer and more-info back, HTTP, files. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * A fresh temporary directory for each test, which JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Retrofit service whose single method fetches any URL, relative to the base URL or absolute,
     * as a raw body.
     */
    interface Get {
        @GET
        Call<ResponseBody> get(@Url String url);
    }

    public static class Folder extends FileFragment {
        /**
         * Static, so it must be set before the fragment is created; the list shows whatever path
         * was set last.
         */
        static String sPath;

        @Override
        public String getPath() {
            return sPath;
        }

        @Override
        public GridSpacingItemDecoration getDecoration() {
            // The list gets no spacing decoration.
            return null;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_select_bottom;
        }

        @Override
        public void onItem(StkBaseAdapter<FileHelper> adapter, android.view.View view, int position) {
        }
    }

    @Test
    public void wordArtListsEveryFontAndOpensOne() throws Exception {
        Host.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 6 selects the word art page as the home fragment.
        home.mDataBinding.tabLayout.getTabAt(6).select();
        WordArtFragment page = (WordArtFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView fonts = page.getView().findViewById(R.id.recyclerView);
        // Waits until the list has laid out a child, since the fonts arrive only after the child
        // list reports ready.
        Host.waitFor(() -> fonts.getChildCount() > 0);
        // All 20 styles are listed.
        assertEquals(20, fonts.getAdapter().getItemCount());
        Host.tap(fonts.getChildAt(3));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HotSignatureActivity.class.getName(), open.getComponent().getClassName());
        // The fourth item, index 3, opens HotSignatureActivity with kaishu under the data extra.
        assertEquals("kaishu", open.getStringExtra("data"));
        // Dispatching kind 21 with an empty list to the same page empties its adapter.
        new AdEventDispatcher(page, 21).onResult(true, null, Collections.emptyList());
        assertEquals(0, WordArtFragment.getFontAdapter(page).getItemCount());
    }

    @Test
    public void matrixInvertsAndZoomStopsAtTheEndScale() {
        // A row-major 3x3 affine matrix: scale 2 and 4, translation 10 and 20.
        float[] values = {2, 0, 10, 0, 4, 20, 0, 0, 1};
        AdEventDispatcher matrix = new AdEventDispatcher(values);
        // The inverse scales by 0.5 and 0.25 and translates by -10 × 0.5 = -5 and -20 × 0.25 = -5.
        assertArrayEquals(new float[]{0.5F, 0, -5, 0, 0.25F, -5, 0, 0, 1}, matrix.invertMatrix().getMatrixValues(), 0);
        // Inverting leaves the original values unchanged.
        assertArrayEquals(values, matrix.getMatrixValues(), 0);

        ImageZoomHelper zoom = new ImageZoomHelper(new ImageView(RuntimeEnvironment.getApplication()));
        AdEventDispatcher pinch = new AdEventDispatcher(zoom, 22);
        // Two doublings reach a scale of 4; a third leaves it at 4, so 4 is the limit here, and
        // halving then gives 2.
        pinch.scaleMatrix(2F, 0, 0);
        pinch.scaleMatrix(2F, 0, 0);
        assertEquals(4F, zoom.getScale(), 0.001);
        pinch.scaleMatrix(2F, 0, 0);
        assertEquals(4F, zoom.getScale(), 0.001);
        pinch.scaleMatrix(0.5F, 0, 0);
        assertEquals(2F, zoom.getScale(), 0.001);
    }

    @Test
    public void rationaleAnswerRequestsOrClosesAndMoreInfoGoesBack() {
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class).get();
        // Set before the answer is built, so the requested permissions come from this instance's
        // list.
        x_2.sInstance = new x_2();
        x_2.sInstance.mPermissionsRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        AdEventDispatcher answer = new AdEventDispatcher(new u_2(), trans);
        // true requests the queued permission from the trans activity without finishing it; false
        // finishes the activity.
        answer.start(true);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(trans).getLastRequestedPermission().requestedPermissions);
        assertFalse(trans.isFinishing());
        answer.start(false);
        assertTrue(trans.isFinishing());

        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Kind 5 on the more-info screen: a left title click finishes the activity, even with a
        // null view.
        new AdEventDispatcher(more, 5).onLeftClick(null);
        assertTrue(more.isFinishing());
    }

    @Test
    public void httpHelpersStripBodiesSkipHopHeadersFindRulesAndLog() throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1/").build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "x")).build();
        // stripBody drops a response's body and passes null through.
        assertNull(FileHelper.stripBody(response).body());
        assertNull(FileHelper.stripBody(null));
        // transfer-encoding is rejected as a hop header, while Content-Type counts as end-to-end.
        assertFalse(FileHelper.isEndToEndHeader("transfer-encoding"));
        assertTrue(FileHelper.isEndToEndHeader("Content-Type"));

        // Newline-separated rules: the labels www, co, uk with 1 as the last argument find co.uk,
        // while co, jp with 0 find no rule.
        byte[] rules = "ab.c\nb.cd\nco.uk\nz\n".getBytes(StandardCharsets.UTF_8);
        assertEquals("co.uk", FileHelper.findRule(rules, new byte[][]{"www".getBytes(), "co".getBytes(), "uk".getBytes()}, 1));
        assertNull(FileHelper.findRule(rules, new byte[][]{"co".getBytes(), "jp".getBytes()}, 0));

        // The no-argument dispatcher's target is a LinkedHashSet; removing a null route leaves the
        // one entry added to it.
        AdEventDispatcher routes = new AdEventDispatcher();
        ((LinkedHashSet<Object>) routes.target).add(Collections.emptyList());
        routes.removeRoute(null);
        assertEquals(1, ((LinkedHashSet<?>) routes.target).size());
        EventListener listener = EventListener.NONE;
        // Kind 19 around an EventListener returns that same listener from create for a null call.
        assertSame(listener, new AdEventDispatcher(listener, 19).create(null));

        Host.server();
        String base = "http://" + System.getProperty("host.biteapi.starkos.cn") + "/";
        Get api = new Retrofit.Builder().baseUrl(base).client(new OkHttpClient()).build().create(Get.class);
        api.get("img/a.png").enqueue(new FileHelper(0));
        api.get("http://127.0.0.1:1/").enqueue(new FileHelper(0));
        Host.waitFor(() -> logged("onResponse") && logged("onFailure"));
    }

    /**
     * True when any LogUtil log entry begins with the given text.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogUtil")) {
            if (item.msg.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void filesAreDeletedMovedAndListedSorted() throws Exception {
        FileHelper files = new FileHelper(0);
        File dir = mFolder.newFolder("d");
        File a = new File(dir, "b.txt");
        assertTrue(a.createNewFile());
        File sub = new File(dir, "Sub");
        assertTrue(new File(sub, "x").mkdirs());
        // Deleting a missing file does not throw.
        files.deleteFile(new File(dir, "missing"));
        File moved = new File(dir, "A.txt");
        // Moving renames b.txt to A.txt, and the source no longer exists afterwards.
        files.moveFile(a, moved);
        assertFalse(files.fileExists(a));
        assertTrue(files.fileExists(moved));
        try {
            // Moving a source that no longer exists throws IOException.
            files.moveFile(a, new File(dir, "c"));
            fail("moved a missing file");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
        List<File> sorted = Arrays.asList(moved, new File(dir, "c.txt"), sub);
        // The expected order puts the directory Sub ahead of A.txt, even though S comes after A,
        // and then A.txt before c.txt.
        sorted.sort(new FileNameComparator());
        assertEquals(Arrays.asList(sub, moved, new File(dir, "c.txt")), sorted);

        Folder.sPath = dir.getPath();
        Folder list = new Folder();
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The folder holds A.txt and Sub, so the list shows 2 items.
        assertEquals(2, list.mDataBinding.recyclerView.getAdapter().getItemCount());

        // deleteRecursively empties the directory but keeps it; on a missing directory it throws
        // IOException.
        files.deleteRecursively(dir);
        assertTrue(dir.exists());
        assertEquals(0, dir.list().length);
        try {
            files.deleteRecursively(new File(dir, "none"));
            fail("listed a missing directory");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
    }
}
