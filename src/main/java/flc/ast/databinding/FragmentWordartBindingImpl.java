/*
 * Keeps a View.OnClickListener, given through setVariable with id 1, in the mClickListener field
 * inherited from FragmentWordartBinding. No view is bound to it: executeBindings only clears the
 * dirty flags. invalidateAll sets bit 0x2, so hasPendingBindings reports true until that pass
 * runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class FragmentWordartBindingImpl extends FragmentWordartBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSign, 1);
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivGraphic, 4);
        sViewsWithIds.put(R.id.fragment_word_art, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, and this constructor does not use
     * sViewsWithIds.
     */
    public FragmentWordartBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 1 returns false. Storing the listener sets no dirty bit and requests
        // no rebind.
        if (1 == variableId) {
            mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
