/*
 * Drives the avatar and signature screens under Robolectric with native graphics: it picks
 * HomeActivity tabs, starts AvatarMakeActivity or its subclasses, types a name, taps draw and
 * save, and then checks the started intents, toasts, the sign views' banks, the memory and disk
 * caches and MediaStore inserts. The helpers run in a fixed order: open waits for the 20 styles,
 * draw sets the name and taps, and awaitSign waits for the result. Cache checks rebuild the
 * screen's key with key(), so they break if that string or its color format changes. The last test
 * calls the static bitmap helpers directly.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.sign.tool.bean.StyleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.HotSignatureActivity;
import flc.ast.activity.NameAvatarActivity;
import flc.ast.databinding.ActivityAvatarMakeBinding;
import select.SelectDataCallback;
import stark.common.basic.utils.MD5Utils;

/** Avatars, the name signature maker, hot signatures, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest {

    @Before
    public void setUp() throws Exception {
        // The service tests below point the host property elsewhere and call Host.server() again
        // in finally, so each test starts from this same setup; media permissions are granted up
        // front so that saving and reading images need no prompt.
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Also waits for laid-out children, because callers tap getChildAt, which stays null until
        // the RecyclerView has bound its rows.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static AvatarMakeActivity open(Class<? extends AvatarMakeActivity> cls, Intent intent) {
        AvatarMakeActivity maker = Robolectric.buildActivity(cls, intent).setup().get();
        RecyclerView styles = maker.mDataBinding.fragmentContainer.findViewById(R.id.recyclerView);
        // Twenty entries in the fragment's style list mark the maker as loaded, and every test
        // that opens a maker relies on this count.
        Host.waitFor(() -> styles.getAdapter().getItemCount() == 20);
        return maker;
    }

    private static void draw(AvatarMakeActivity maker, String name) {
        maker.mDataBinding.etName.setText(name);
        Host.tap(maker.mDataBinding.tvDrawTxt);
    }

    private static void awaitSign(ActivityAvatarMakeBinding b) {
        // The sign view fills asynchronously, so its bank is polled; the avatar preview must then
        // hold exactly one bitmap.
        Host.waitFor(() -> !b.signView.getBank().isEmpty());
        assertEquals(1, b.avatarSignView.getBank().size());
    }

    private static String key(String name, String style, String color) {
        // Must match the screen's cache key exactly: key("Li Lei", v, "#E02020") hashes
        // "getSignNameImgUrl:name:Li Lei, style:v, color:#E02020" with strToMd5By16, and the disk
        // cache stores the same key behind a "bi_" prefix.
        return MD5Utils.strToMd5By16("getSignNameImgUrl:name:" + name + ", style:" + style + ", color:" + color);
    }

    @Test
    public void avatarCategoriesOpenTheMakerAndMakeOwnOpensTheNameMaker() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabLayout.getTabAt(2).select();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        Host.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("男生", tabs.getTabAt(0).getText());
        RecyclerView grid = list(page.findViewById(R.id.vpAvatar));
        // Child 1 is the second avatar, so the extra ends in avBoy2.png because the image names
        // count from 1.
        Host.tap(grid.getChildAt(1));
        Intent make = shadowOf(home).getNextStartedActivity();
        assertEquals(AvatarMakeActivity.class.getName(), make.getComponent().getClassName());
        assertTrue(make.getStringExtra("data").endsWith("/img/avBoy2.png"));
        Host.tap(home.findViewById(R.id.imgMakeOwn));
        assertEquals(NameAvatarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameSignatureIsDrawnCachedAndSaved() {
        AvatarMakeActivity maker = open(AvatarMakeActivity.class,
                new Intent().putExtra("data", "http://biteapi.starkos.cn/img/avBoy1.png"));
        ActivityAvatarMakeBinding b = maker.mDataBinding;
        assertEquals(20, b.rvColor.getAdapter().getItemCount());
        // Drawing with an empty name shows the prompt toast instead of a sign.
        Host.tap(b.tvDrawTxt);
        assertEquals(maker.getString(R.string.text_input_sign_name), Host.toast());

        RecyclerView styles = list(b.fragmentContainer);
        Host.tap(styles.getChildAt(1));
        // Position 3 may be off screen, so the list is scrolled and idled first, because
        // findViewByPosition returns null for rows that are not bound.
        b.rvColor.scrollToPosition(3);
        Host.idle();
        Host.tap(b.rvColor.getLayoutManager().findViewByPosition(3));
        assertEquals(0xFFE02020, ((android.graphics.drawable.ColorDrawable) b.ivColor.getDrawable()).getColor());
        draw(maker, "Li Lei");
        awaitSign(b);
        StyleBean style = ((StkBaseAdapter<StyleBean>) styles.getAdapter()).getItem(1);
        // The key takes the picked color as upper-case #RRGGBB without alpha, so 0xFFE02020
        // becomes "#E02020".
        Bitmap cached = CacheMemoryUtils.getInstance().get(key("Li Lei", style.getValue(), "#E02020"));
        assertNotNull(cached);
        Bitmap shown = b.signView.getBank().values().iterator().next();
        // The shown copy has its white background made transparent while the cached bitmap is
        // still white, so the removal is applied after caching.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.WHITE, cached.getPixel(0, 0));

        Host.tap(b.tvSave);
        // Saving finishes the activity, and the first insert must target external images.
        Host.waitFor(maker::isFinishing);
        assertEquals(maker.getString(R.string.save_success), Host.toast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(maker.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void hotSignatureOpensWithItsStyleAndSavesTheSign() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tabLayout.getTabAt(3).select();
        RecyclerView hot = list(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView());
        // The hot list holds two styles, and the first one's value travels to the maker as the
        // "data" extra.
        assertEquals(2, hot.getAdapter().getItemCount());
        Host.tap(hot.getChildAt(0));
        Intent open = shadowOf(home).getNextStartedActivity();
        StyleBean picked = ((StkBaseAdapter<StyleBean>) hot.getAdapter()).getItem(0);
        assertEquals(picked.getValue(), open.getStringExtra("data"));
        AvatarMakeActivity maker = open(HotSignatureActivity.class, open);
        // HotSignatureActivity hides the avatar layout, leaving only the signature.
        assertEquals(View.GONE, maker.mDataBinding.avatarLayout.getVisibility());
        draw(maker, "Meimei");
        awaitSign(maker.mDataBinding);
        // No color was picked, so the key uses the default "#000000".
        assertNotNull(CacheMemoryUtils.getInstance().get(key("Meimei", picked.getValue(), "#000000")));
        Host.tap(maker.mDataBinding.tvSave);
        // Unlike the avatar save above, this save completes without polling.
        assertTrue(maker.isFinishing());
        assertEquals(maker.getString(R.string.save_success), Host.toast());
        // The add-photo hint is hidden after saving and signLayout is rendered again; one stored
        // image must equal this render pixel for pixel, which proves that the saved file leaves
        // the hint out.
        maker.mDataBinding.addPhotoView.setVisibility(View.GONE);
        Bitmap withoutHint = ImageUtils.view2Bitmap(maker.mDataBinding.signLayout);
        boolean saved = false;
        for (SelectMediaEntity image : SelectDataCallback.load(maker.getContentResolver(), false)) {
            saved |= withoutHint.sameAs(BitmapFactory.decodeFile(image.getPath()));
        }
        assertTrue(saved);
    }

    @Test
    public void whiteStaysOnlyForWhiteAndADiskHitRefillsMemory() throws Exception {
        AvatarMakeActivity maker = open(NameAvatarActivity.class, new Intent());
        ActivityAvatarMakeBinding b = maker.mDataBinding;
        // Position 2 is white, which appears as "#FFFFFF" in the key below.
        Host.tap(b.rvColor.getLayoutManager().findViewByPosition(2));
        String style = ((StkBaseAdapter<StyleBean>) list(b.fragmentContainer).getAdapter()).getItem(0).getValue();
        Bitmap disk = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        disk.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        disk.compress(Bitmap.CompressFormat.PNG, 100, png);
        String key = key("Disk", style, "#FFFFFF");
        // A 4x4 all-white PNG is seeded in the disk cache, and memory is confirmed empty, so a hit
        // can come only from disk.
        CacheDiskUtils.getInstance().put("bi_" + key, png.toByteArray(), -1);
        assertNull(CacheMemoryUtils.getInstance().get(key));
        // Loopback port 1 keeps the network from supplying the image, and Host.server() in finally
        // restores the setup from setUp for later tests.
        System.setProperty("host.service.example", "127.0.0.1:1");
        try {
            draw(maker, "Disk");
            awaitSign(b);
        } finally {
            Host.server();
        }
        // The disk hit is copied back into memory, and pixel (1,1) stays white because white is
        // the chosen color, so the white removal is skipped.
        assertNotNull(CacheMemoryUtils.getInstance().get(key));
        assertEquals(Color.WHITE, b.signView.getBank().values().iterator().next().getPixel(1, 1));
    }

    @Test
    public void serviceFailureShowsItsMessage() throws Exception {
        AvatarMakeActivity maker = open(AvatarMakeActivity.class, new Intent());
        System.setProperty("host.service.example", "127.0.0.1:1");
        try {
            draw(maker, "Nobody");
            // The error toast names the failing address, and polling for it waits out the
            // asynchronous request.
            Host.waitFor(() -> Host.toast() != null && Host.toast().contains("127.0.0.1:1"));
        } finally {
            Host.server();
        }
        // A failed request leaves the sign view empty.
        assertTrue(maker.mDataBinding.signView.getBank().isEmpty());
    }

    @Test
    public void whiteThresholdAndCircleCrop() {
        Bitmap grey = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        // removeWhiteBackground clears 221,221,221 but keeps 220,220,220, so its cut-off lies
        // between those two values.
        grey.setPixel(0, 0, Color.rgb(221, 221, 221));
        grey.setPixel(1, 0, Color.rgb(220, 220, 220));
        Bitmap cleared = AvatarMakeActivity.removeWhiteBackground(grey);
        assertEquals(Color.TRANSPARENT, cleared.getPixel(0, 0));
        assertEquals(Color.rgb(220, 220, 220), cleared.getPixel(1, 0));

        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The crop uses the shorter side: 400x300 gives a 300x300 circle with transparent corners
        // and the red center kept.
        Bitmap round = AvatarMakeActivity.toCircleBitmap(photo);
        assertEquals(300, round.getWidth());
        assertEquals(300, round.getHeight());
        assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
        assertEquals(Color.RED, round.getPixel(150, 150));
        // Neither the source nor an already square immutable bitmap is recycled, so callers keep
        // their input.
        assertFalse(photo.isRecycled());
        Bitmap square = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        AvatarMakeActivity.toCircleBitmap(square);
        assertFalse(square.isRecycled());
    }
}
