package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * Data binding for a layout with no variables. It only keeps the dirty-flag state.
 */
public class ActivityAvatarMakeBindingImpl extends ActivityAvatarMakeBinding {

    /**
     * Maps each view id in the layout to its slot in the binding's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297829, 1);
        sViewsWithIds.put(2131296508, 2);
        sViewsWithIds.put(2131296413, 3);
        sViewsWithIds.put(2131296534, 4);
        sViewsWithIds.put(2131296690, 5);
        sViewsWithIds.put(2131297715, 6);
        sViewsWithIds.put(2131296541, 7);
        sViewsWithIds.put(2131297831, 8);
        sViewsWithIds.put(2131296678, 9);
        sViewsWithIds.put(2131297716, 10);
        sViewsWithIds.put(2131296506, 11);
        sViewsWithIds.put(2131296695, 12);
        sViewsWithIds.put(2131297610, 13);
        sViewsWithIds.put(2131296539, 14);
        sViewsWithIds.put(2131296509, 15);
        sViewsWithIds.put(2131297830, 16);
        sViewsWithIds.put(2131297836, 17);
    }

    /**
     * Nonzero means a rebind is pending. It is read and written only while holding this object's
     * lock.
     */
    public long mDirtyFlags;

    public ActivityAvatarMakeBindingImpl(DataBindingComponent component, View root, ConstraintLayout af, StkEditText container, StkEvent1Container fcv, StkEvent5Container containerSegends, StkFrameLayout cvSkinColor, FragmentContainerView fcv2, FrameLayout ivConfirm, ImageViewTouch tvRoot, RoundImageView tvClear, RoundImageView selectTitle, RecyclerView contour_layout, StickerView empty_hair_color_cb, StickerView empty_skin_color_cb, StkTextView empty_contour_cb, StkTextView empty_select_eye_cb, TextView empty_splenium_color_cb, StkTextView cvHairColor) {
        // Views are forwarded by position. The superclass assigns them in its own parameter order,
        // so this order must stay as it is.
        super(component, root, af, container, fcv, containerSegends, cvSkinColor, fcv2, ivConfirm, tvRoot, tvClear, selectTitle, contour_layout, empty_hair_color_cb, empty_skin_color_cb, empty_contour_cb, empty_select_eye_cb, empty_splenium_color_cb, cvHairColor);
    }

    /**
     * No variables or expressions exist, so binding only clears the pending flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Marks everything dirty and schedules a rebind through the library.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
