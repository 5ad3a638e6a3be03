/*
 * Shows one StkResBean in an item view: ImageBindingAdapter.loadImage receives the thumbnail URL
 * for a RoundImageView, and the description is set on a StkTextView. Setting id 3 through
 * setVariable stores mItem, marks bit 0x1 and requests a rebind, while invalidateAll marks bit
 * 0x2. executeBindings takes and clears the flags under the lock, then writes both values if
 * either bit was set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapter.ImageBindingAdapter;

public class ItemCalligraphyBindingImpl extends ItemCalligraphyBinding {

    // views
    public final stark.common.basic.view.RoundImageView mboundView1;
    public final stark.common.basic.view.StkTextView mboundView2;

    public ItemCalligraphyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root FrameLayout at 0, the image at 1 and the text at 2. The
        // id map is null because no other view is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCalligraphyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields there are no observed objects, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (stark.common.basic.view.StkTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by 0x2 here, so the first executeBindings writes
        // null into both views until an item is set.
        invalidateAll();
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
                // OR keeps any pending 0x2, for example 0x2 | 0x1 = 0x3, so one pass still sees
                // both reasons.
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
        String stkResBeanThumbUrl = null;
        String stkResBeanDesc = null;
        stark.common.bean.StkResBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read stkResBean.thumbUrl
                    stkResBeanThumbUrl = item.getThumbUrl();
                    // read stkResBean.desc
                    stkResBeanDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, stkResBeanThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stkResBeanDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
