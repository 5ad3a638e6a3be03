/*
 * Sets the description of a StkResBean on a text view passed in directly. setVariable with id 3
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock and sets the text whenever bit 0x1 or 0x2 is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemQuotationBindingImpl extends ItemQuotationBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgShare and imgCopy are listed at slots 2 and 3, but this constructor receives only the
        // text view and does not read the map.
        sViewsWithIds.put(R.id.imgShare, 2);
        sViewsWithIds.put(R.id.imgCopy, 3);
    }

    /**
     * The constructor does not call invalidateAll and mDirtyFlags starts at 0, so
     * hasPendingBindings returns false until an item is set or invalidateAll runs.
     */
    public ItemQuotationBindingImpl(DataBindingComponent bindingComponent, View root, TextView mboundView1) {
        super(bindingComponent, root, mboundView1);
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
        if (3 == variableId) {
            this.mItem = (stark.common.bean.StkResBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stkResBeanDesc = null;
        stark.common.bean.StkResBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the description null, so the text view is set from null.
                if (item != null) {
                    // read stkResBean.desc
                    stkResBeanDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stkResBeanDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
