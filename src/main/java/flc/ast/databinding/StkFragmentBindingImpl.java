/*
 * Holds a SmartRefreshLayout and a StkRecycleView, passed in directly, and binds no data.
 * setVariable accepts every id without storing anything, invalidateAll sets bit 0x1, and
 * executeBindings only zeroes the flags. hasPendingBindings therefore turns true on invalidateAll
 * and false again after the next pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class StkFragmentBindingImpl extends StkFragmentBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * mDirtyFlags starts at 0 and the constructor requests no pass, so nothing is pending until
     * invalidateAll is called.
     */
    public StkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout,
            StkRecycleView recyclerView) {
        super(bindingComponent, root, refreshLayout, recyclerView);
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
        // No variable is defined, so the method always reports true without side effects.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
