/*
 * Tests the SelectActivity album picker, PhotoSignatureActivity, PictureSelectActivity and the
 * CacheMap thumbnail cache. Native graphics mode gives the bitmaps real pixels, so transparency
 * and colours can be checked. Images reach the code in two ways: addToGallery inserts them into
 * MediaStore for the pickers to query, and photo writes a PNG to a temporary folder and wraps it
 * as a SelectMediaEntity. Results go back to the calling screen through
 * ShadowActivity.receiveResult, so a test can play the returning picker.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.dispatch.AdEventDispatcher;
import ads.dispatch.CacheMap;
import flc.ast.activity.PhotoSignatureActivity;
import flc.ast.albumSelection.SelectActivity;
import flc.ast.albumSelection.SelectConfig;
import mode.SelectMode;

/** Photo signature, the album picker, picture-select support, and their rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Host.server();
        // The media read permissions are granted before any screen starts, so the gallery queries
        // return the inserted images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A white photo with a black square in it. */
    private SelectMediaEntity photo(String name) throws Exception {
        // The bitmap is 40 by 40 and white, with black in x and y from 10 to 29. Pixel (2,2) is
        // therefore white and (20,20) is black, which the signature test relies on.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int i = 10; i < 30; i++) {
            for (int j = 10; j < 30; j++) {
                bitmap.setPixel(i, j, Color.BLACK);
            }
        }
        File file = mFolder.newFile(name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The entity carries both the file path and a file Uri for the picked photo.
        return new SelectMediaEntity(file.getPath(), Uri.fromFile(file), false);
    }

    private static void addToGallery(String name) throws Exception {
        ContentValues values = new ContentValues();
        // Only the display name is set. The row is inserted first, and the 8 by 8 PNG is then
        // written through the returned Uri. The width of 8 is checked later in the zoom test.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static SelectActivity picker(int min, int max) {
        // The picker is set to photo mode with the given minimum and maximum. It is ready once the
        // grid shows 3 rows, one for each image that its callers insert.
        Intent intent = new Intent().putExtra(SelectActivity.CONFIG, new SelectConfig(SelectMode.PHOTO, min, max));
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        Host.waitFor(() -> picker.mDataBinding.rvList.getChildCount() == 3);
        return picker;
    }

    @Test
    public void pickerTogglesUpToMaxMirrorsTheStripAndReturnsThePicks() throws Exception {
        for (String name : new String[]{"a", "b", "c"}) {
            addToGallery(name);
        }
        SelectActivity picker = picker(1, 2);
        // The label shows the selected count over the maximum, here 0 of 2.
        assertEquals("已选0/2张图片", picker.mDataBinding.tvSelectCount.getText().toString());
        RecyclerView grid = picker.mDataBinding.rvList;
        Host.tap(grid.getChildAt(0));
        Host.tap(grid.getChildAt(1));
        // This third tap goes past the maximum of 2, so the strip still holds 2 items.
        Host.tap(grid.getChildAt(2));
        assertEquals(2, picker.mDataBinding.rvList2.getAdapter().getItemCount());
        assertEquals("已选2/2张图片", picker.mDataBinding.tvSelectCount.getText().toString());
        // Tapping the first strip item deselects it. The count drops to 1, grid row 0 loses its
        // select mark and row 1 keeps its mark.
        Host.tap(picker.mDataBinding.rvList2.getChildAt(0));
        assertEquals("已选1/2张图片", picker.mDataBinding.tvSelectCount.getText().toString());
        assertTrue(grid.getChildAt(1).findViewById(R.id.ivSelect).isSelected());
        assertTrue(!grid.getChildAt(0).findViewById(R.id.ivSelect).isSelected());
        // Confirming finishes with RESULT_OK and a list of one entity under RESULTS.
        Host.tap(picker.mDataBinding.ivConfirmSelect);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(1, ((List<?>) shadow.getResultIntent().getSerializableExtra(SelectActivity.RESULTS)).size());
    }

    @Test
    public void pickerRefusesBelowMinAndDropsStripItemsNoLongerInTheGrid() throws Exception {
        for (String name : new String[]{"d", "e", "f"}) {
            addToGallery(name);
        }
        SelectActivity picker = picker(2, 3);
        Host.tap(picker.mDataBinding.rvList.getChildAt(0));
        // One pick against a minimum of 2 shows a toast, and the picker stays open.
        Host.tap(picker.mDataBinding.ivConfirmSelect);
        assertEquals("请至少选择2项", Host.toast());
        assertTrue(!picker.isFinishing());
        // After the grid's adapter is emptied, tapping the strip item removes it from the strip,
        // but selectedMap still holds one entry.
        SelectActivity.getSelectAdapter(picker).setList(new ArrayList<>());
        Host.tap(picker.mDataBinding.rvList2.getChildAt(0));
        assertEquals(0, picker.mDataBinding.rvList2.getAdapter().getItemCount());
        assertEquals(1, SelectActivity.getSelectAdapter(picker).selectedMap.size());
    }

    @Test
    public void photoSignatureUploadsAPhotoWithoutItsWhiteAndSaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab 4 of HomeActivity holds imgCamera, which starts PhotoSignatureActivity.
        home.mDataBinding.tabLayout.getTabAt(4).select();
        Host.tap(home.findViewById(R.id.imgCamera));
        Intent open = shadowOf(home).getNextStartedActivity();
        PhotoSignatureActivity maker = Robolectric.buildActivity(PhotoSignatureActivity.class, open).setup().get();
        Host.idle();
        // Saving before any photo is loaded only shows the tip toast.
        Host.tap(maker.mDataBinding.tvSave);
        assertEquals(maker.getString(R.string.sign_save_photo_tip), Host.toast());

        Host.tap(maker.mDataBinding.tvUpload);
        ShadowActivity.IntentForResult pick = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A cancelled pick leaves no signature bitmap.
        shadowOf(maker).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        Host.idle();
        assertNull(PhotoSignatureActivity.getSaveBitmap(maker));
        Host.tap(maker.mDataBinding.tvUpload);
        pick = shadowOf(maker).getNextStartedActivityForResult();
        ArrayList<SelectMediaEntity> picked = new ArrayList<>(Collections.singletonList(photo("p")));
        // An OK result carrying the test photo shows it in ivAvatar. The saved bitmap has the
        // white turned transparent at (2,2) and keeps the black square at (20,20).
        shadowOf(maker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picked));
        Host.idle();
        assertNotNull(((BitmapDrawable) maker.mDataBinding.ivAvatar.getDrawable()).getBitmap());
        Bitmap sign = PhotoSignatureActivity.getSaveBitmap(maker);
        assertEquals(Color.TRANSPARENT, sign.getPixel(2, 2));
        assertEquals(Color.BLACK, sign.getPixel(20, 20));
        // The signature view's bank holds that same bitmap.
        assertEquals(sign, maker.mDataBinding.signView.getBank().values().iterator().next());
        Host.tap(maker.mDataBinding.tvSave);
        // Saving finishes in the background, so the test waits for the success toast.
        Host.waitFor(() -> maker.getString(R.string.save_success).equals(Host.toast()));
    }

    @Test
    public void photoSignatureHintOpensPictureSelectAndThePickedPhotoZooms() throws Exception {
        addToGallery("z");
        PhotoSignatureActivity maker = Robolectric.buildActivity(PhotoSignatureActivity.class).setup().get();
        // The hint view opens PictureSelectActivity for a result. A long click selects the first
        // grid row, and the last child of the content root is tapped to confirm. The screen's
        // result code and intent are then handed back to the maker.
        Host.tap(maker.mDataBinding.addPhotoView);
        ShadowActivity.IntentForResult open = shadowOf(maker).getNextStartedActivityForResult();
        PictureSelectActivity screen = Robolectric.buildActivity(PictureSelectActivity.class, open.intent).setup().get();
        RecyclerView grid = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        grid.getChildAt(0).performLongClick();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Host.tap(root.getChildAt(root.getChildCount() - 1));
        shadowOf(maker).receiveResult(open.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Host.idle();
        ImageViewTouch photo = maker.mDataBinding.photoView;
        // The zoom view now shows the 8-pixel-wide gallery image, and the hint is hidden.
        assertEquals(8, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, maker.mDataBinding.addPhotoView.getVisibility());
        float before = scale(photo);
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // Step 0 is ACTION_DOWN with one pointer and step 1 adds pointer index 1. Steps 2 to 9 are
        // moves and step 10 lifts index 1. Each finger moves 15 pixels outward per step from
        // x=150, so at step 10 they sit at 0 and 300. Event times are 20 milliseconds apart.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : i == 10 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 150 - 15 * i;
            at[1].x = 150 + 15 * i;
            at[0].y = at[1].y = 90;
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, i == 0 ? 1 : 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Spreading the fingers must raise the matrix's X scale.
        assertTrue(scale(photo) > before);
    }

    private static float scale(ImageView view) {
        float[] values = new float[9];
        // The X scale is read from the image matrix's 3 by 3 values.
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void thumbnailsAreLoadedCachedAndTheirRowRefreshed() throws Exception {
        addToGallery("t1");
        addToGallery("t2");
        PictureSelectActivity screen = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // The dispatcher's target is the CacheMap, keyed by each media Uri as a string.
        CacheMap cache = (CacheMap) AdEventDispatcher.getInstance().target;
        // The test waits until the second item's thumbnail is in the cache.
        Host.waitFor(() -> cache.get(screen.media.get(1).getUri().toString()) != null);
        Host.idle();
        RecyclerView grid = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        ImageView row = (ImageView) grid.getChildAt(1);
        assertNotNull(row.getDrawable());
        // The row shows the very bitmap object held in the cache, not a copy.
        assertSame(cache.get(screen.media.get(1).getUri().toString()),
                ((BitmapDrawable) row.getDrawable()).getBitmap());

        // A long click adds the row to the bottom strip, and a plain tap opens the preview list,
        // with one page for each media item.
        row.performLongClick();
        Host.idle();
        assertEquals(1, screen.bottomAdapter.getItemCount());
        Host.tap(row);
        assertEquals(View.VISIBLE, screen.previewList.getVisibility());
        assertEquals(screen.media.size(), screen.previewList.getAdapter().getItemCount());
    }

    @Test
    public void cacheEvictsTheLeastRecentlyUsedBySize() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // 10 by 10 ARGB_8888 is 400 bytes, so the limit of 800 fits exactly two. Reading "a" makes
        // it the most recently used, so adding "c" evicts "b".
        CacheMap cache = new CacheMap(bitmap.getByteCount() * 2);
        cache.put("a", bitmap);
        cache.put("b", bitmap);
        cache.get("a");
        cache.put("c", bitmap);
        assertNull(cache.get("b"));
        assertNotNull(cache.get("a"));
        assertNotNull(cache.get("c"));
    }
}
