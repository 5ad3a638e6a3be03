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

/**
 * Binding whose only variable is a click listener, applied to six views.
 */
public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296488, 7);
        sViewsWithIds.put(2131297818, 8);
        sViewsWithIds.put(2131296538, 9);
        sViewsWithIds.put(2131297610, 10);
        sViewsWithIds.put(2131297835, 11);
        sViewsWithIds.put(2131297625, 12);
        sViewsWithIds.put(2131297626, 13);
        sViewsWithIds.put(2131296414, 14);
        sViewsWithIds.put(2131296700, 15);
        sViewsWithIds.put(2131296698, 16);
        sViewsWithIds.put(2131296703, 17);
    }

    public long mDirtyFlags;

    /**
     * Views are forwarded by position. The superclass order decides which field each view lands
     * in.
     */
    public FragmentDrawBindingImpl(DataBindingComponent component, View root, DrawingView drawView, FrameLayout flDesign, ImageView ivAudio, AppCompatImageView ivColorExtraction, ImageView ivDrawMode, AppCompatImageView ivHeadphone, AppCompatImageView ivShootQuotationX, ImageView ivShootQuotationY, AppCompatImageView ivShootQuotationFlag, ImageView ivZoom, ImageView ivBack, StkRecycleView rvTheme, VerticalSeekBar sbSize, VerticalSeekBar sbTop, TextView tvSize, TextView tvTop) {
        super(component, root, drawView, flDesign, ivAudio, ivColorExtraction, ivDrawMode, ivHeadphone, ivShootQuotationX, ivShootQuotationY, ivShootQuotationFlag, ivZoom, ivBack, rvTheme, sbSize, sbTop, tvSize, tvTop);
    }

    /**
     * Flags are read and cleared under the lock, then views are updated outside it. A change made
     * meanwhile sets new bits and triggers another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener biClick = clickListener;
        // Bit 0x1 means the listener changed and 0x2 means invalidateAll. Either one rewires the
        // views. Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as well, which clears these views' listeners.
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
            // Full invalidation bit. It is included in the 0x3 mask, so invalidateAll also
            // reapplies the listener.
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
        // Variable id 1 is the click listener. Any other id is rejected with false.
        if (1 == variableId) {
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
        // Notifies observers of property 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
