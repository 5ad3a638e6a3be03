/*
 * Holds five views of a fragment layout, passed in directly, and binds no variables. setVariable
 * reports success for any id without storing anything, and executeBindings only clears the dirty
 * flags. invalidateAll sets bit 0x1, which hasPendingBindings reports as pending until the next
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class FragmentSignatureDrawingBoardBindingImpl extends FragmentSignatureDrawingBoardBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvClear, 2);
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.imgCamera, 5);
    }

    /**
     * The views arrive already looked up, so this constructor does not read sViewsWithIds.
     * mDirtyFlags starts at 0, meaning nothing is pending until invalidateAll is called.
     */
    public FragmentSignatureDrawingBoardBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, FragmentContainerView fragmentContainer, TextView tvClear,
            TextView tvSave, AppCompatImageView imgCamera) {
        super(bindingComponent, root, event1Container, fragmentContainer, tvClear, tvSave, imgCamera);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id; nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
