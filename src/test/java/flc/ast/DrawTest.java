/*
 * Drives the drawing board through HomeActivity under Robolectric with native graphics, so strokes
 * are really drawn and their pixels can be read back. setUp selects the fifth tab, takes the board
 * page's first child fragment as a DrawFragment and keeps its binding. The tests then tap tools,
 * dispatch touch strokes, and check tool selection, panel visibility, pixel colours, toasts and
 * media store inserts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.SignatureSketchpadActivity;
import flc.ast.databinding.FragmentDrawBinding;
import flc.ast.fragment.DrawFragment;

/** The drawing board and the sketchpad, and the rules of its tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {

    private HomeActivity mHome;
    /**
     * Binding of the DrawFragment inside the board page, found in setUp; every test reaches the
     * tools through it.
     */
    private FragmentDrawBinding mDraw;

    @Before
    public void setUp() throws Exception {
        Host.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 4 selects the fifth tab, the one holding the drawing board page.
        mHome.mDataBinding.tabLayout.getTabAt(4).select();
        Host.idle();
        View board = mHome.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        // The board page hosts the DrawFragment as its first child fragment.
        mDraw = ((DrawFragment) mHome.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getChildFragmentManager().getFragments().get(0)).mDataBinding;
        assertTrue(board.isShown());
    }

    /** A horizontal stroke at y across the board. */
    private void stroke(float y) {
        // All three events share down time t and are 10 ms apart; they draw from x 10 to x 200 at
        // a fixed y, with meta state 0.
        long t = SystemClock.uptimeMillis();
        View board = mDraw.drawView;
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
        Host.idle();
    }

    private int pixel(int x, int y) {
        // Renders the board to a fresh bitmap on each call, so the pixel reflects the latest
        // strokes.
        Bitmap shot = ImageUtils.view2Bitmap(mDraw.drawView);
        return shot.getPixel(x, y);
    }

    @Test
    public void drawsWithBrushColourAndEraserUndoesAndSaves() {
        View page = mHome.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        // Saving a board with nothing drawn on it shows the save error toast.
        Host.tap(page.findViewById(R.id.tvSave));
        assertEquals(mHome.getString(R.string.save_err_tip), Host.toast());

        Host.tap(mDraw.imgBrush);
        assertTrue(mDraw.imgBrush.isSelected());
        assertEquals(View.VISIBLE, mDraw.sbBrushSize.getVisibility());
        Host.tap(mDraw.imgColor);
        assertEquals(View.VISIBLE, mDraw.rvColor.getVisibility());
        assertEquals(View.GONE, mDraw.sbBrushSize.getVisibility());
        // The third colour swatch; the stroke at y 50 then reads 0xFFE02020 at (100, 50).
        Host.tap(mDraw.rvColor.getChildAt(2));
        stroke(50);
        assertEquals(0xFFE02020, pixel(100, 50));
        // undoView is selected as long as there is something to undo.
        assertTrue(mDraw.undoView.isSelected());

        Host.tap(mDraw.imgEraser);
        // The eraser stroke at y 58 clears (100, 50), 8 pixels away, at the eraser's default size.
        stroke(58);
        assertEquals(Color.WHITE, pixel(100, 50));
        // One revoke brings the red back; a second leaves nothing to undo, and saving then fails
        // again.
        Host.tap(mDraw.imgRevoke);
        assertEquals(0xFFE02020, pixel(100, 50));
        Host.tap(mDraw.imgRevoke);
        assertFalse(mDraw.undoView.isSelected());
        Host.tap(page.findViewById(R.id.tvSave));
        assertEquals(mHome.getString(R.string.save_err_tip), Host.toast());
        // Restore brings a stroke back, and saving then succeeds with exactly one media store
        // insert.
        Host.tap(mDraw.imgRestore);
        assertTrue(mDraw.undoView.isSelected());
        Host.tap(page.findViewById(R.id.tvSave));
        assertEquals(mHome.getString(R.string.save_success), Host.toast());
        assertEquals(1, shadowOf(mHome.getContentResolver()).getInsertStatements().size());

        // Clear whitens the board and drops the undo state.
        Host.tap(page.findViewById(R.id.tvClear));
        assertFalse(mDraw.undoView.isSelected());
        assertEquals(Color.WHITE, pixel(100, 50));
    }

    @Test
    public void brushAndEraserKeepTheirOwnSizes() {
        Host.tap(mDraw.imgBrush);
        // At progress 4, a brush stroke at y 50 covers y 51 but not y 54.
        mDraw.sbBrushSize.setProgress(4);
        stroke(50);
        assertEquals(Color.BLACK, pixel(100, 51));
        assertEquals(Color.WHITE, pixel(100, 54));
        Host.tap(mDraw.imgEraser);
        stroke(70);
        // The eraser at its own default size, stroking at y 70, leaves y 51 black, so the brush
        // progress did not carry over to it.
        assertEquals(Color.BLACK, pixel(100, 51));
        mDraw.sbEraserSize.setProgress(40);
        stroke(70);
        // Raising only the eraser size to 40 now reaches y 51.
        assertEquals(Color.WHITE, pixel(100, 51));
        Host.tap(mDraw.imgBrush);
        stroke(90);
        // Back on the brush, y 93 stays white 3 pixels from the stroke, so the brush kept its
        // small size rather than the eraser's 40.
        assertEquals(Color.WHITE, pixel(100, 93));
    }

    @Test
    public void widthTogglesThePanelsAndTheSketchpadShowsTheSameBoard() {
        // The width icon toggles the option panel, and hiding it also hides the brush panel.
        Host.tap(mDraw.imgWidth);
        assertEquals(View.VISIBLE, mDraw.optionLayout.getVisibility());
        Host.tap(mDraw.imgWidth);
        assertEquals(View.GONE, mDraw.optionLayout.getVisibility());
        assertEquals(View.GONE, mDraw.brushLayout.getVisibility());

        // The third child of the title bar starts the sketchpad; building that activity from the
        // started intent shows a DrawFragment as its first fragment.
        mHome.mTitle.getChildAt(2).performClick();
        Intent open = shadowOf(mHome).getNextStartedActivity();
        SignatureSketchpadActivity pad = Robolectric.buildActivity(SignatureSketchpadActivity.class, open).setup().get();
        assertTrue(pad.getSupportFragmentManager().getFragments().get(0) instanceof DrawFragment);
    }
}
