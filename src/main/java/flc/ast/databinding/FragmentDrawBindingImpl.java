/*
 * Binding for the drawing fragment that attaches one shared click listener to its six tool image
 * views: brush, color, eraser, revoke, restore and width. setClickListener stores the listener,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and applies the listener again when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices here start at 7 and cover only views that get no listener; the six listener
        // targets are not in this map.
        sViewsWithIds.put(R.id.drawView, 7);
        sViewsWithIds.put(R.id.sizeView, 8);
        sViewsWithIds.put(R.id.eraserLayout, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
        sViewsWithIds.put(R.id.undoView, 11);
        sViewsWithIds.put(R.id.sbBrushSize, 12);
        sViewsWithIds.put(R.id.sbEraserSize, 13);
        sViewsWithIds.put(R.id.brushLayout, 14);
        sViewsWithIds.put(R.id.colorLayout, 15);
        sViewsWithIds.put(R.id.optionLayout, 16);
        sViewsWithIds.put(R.id.toolLayout, 17);
    }

    /**
     * Bit 0x1 means a new listener and bit 0x2 a full invalidation; executeBindings clears both
     * together.
     */
    public long mDirtyFlags;

    public FragmentDrawBindingImpl(DataBindingComponent component, View root, DrawingView drawView, FrameLayout optionLayout, ImageView imgBrush, AppCompatImageView brushLayout, ImageView imgColor, AppCompatImageView colorLayout, AppCompatImageView imgEraser, ImageView imgRevoke, AppCompatImageView eraserLayout, ImageView imgRestore, ImageView imgWidth, StkRecycleView rvColor, VerticalSeekBar sbBrushSize, VerticalSeekBar sbEraserSize, TextView sizeView, TextView undoView) {
        super(component, root, drawView, optionLayout, imgBrush, brushLayout, imgColor, colorLayout, imgEraser, imgRevoke, eraserLayout, imgRestore, imgWidth, rvColor, sbBrushSize, sbEraserSize, sizeView, undoView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a listener set after this point leaves
            // its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener biClick = clickListener;
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // applied; after invalidateAll, 0x2 & 0x3 = 2, so it is applied too. A null listener is
        // applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBrush.setOnClickListener(biClick);
            this.imgColor.setOnClickListener(biClick);
            this.imgEraser.setOnClickListener(biClick);
            this.imgRevoke.setOnClickListener(biClick);
            this.imgRestore.setOnClickListener(biClick);
            this.imgWidth.setOnClickListener(biClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Going through setClickListener means the dirty bit and the rebind request happen
            // here too.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener biClick) {
        this.clickListener = biClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
