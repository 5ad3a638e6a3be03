/*
 * Shows one StkResBean in a fragment layout: the bean's thumbnail URL goes to a round image view
 * and its description goes to a text view. setResBean, or setVariable with id 3, stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the flags under the lock, then writes both values whenever
 * either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapter.ImageBindingAdapter;

import flc.ast.R;

public class FragmentQuotationBindingImpl extends FragmentQuotationBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot in the bindings array that mapBindings fills for that view id.
        // Slots 0 to 2 hold the root and the two bound views, so these entries run from 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tvUpdate, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }
    // views
    public final stark.common.basic.view.RoundImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public FragmentQuotationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 through 7, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        stark.common.basic.view.container.StkEvent1Container event1Container =
                (stark.common.basic.view.container.StkEvent1Container) bindings[3];
        stark.common.basic.view.container.StkEvent5Container event5Container =
                (stark.common.basic.view.container.StkEvent5Container) bindings[7];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (stark.common.basic.view.RoundImageView) bindings[1];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2, so the first pass fills both views with null
        // values before any bean is set.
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
        // Only id 3 is accepted; any other id returns false and leaves the bean unchanged.
        if (3 == variableId) {
            setResBean((stark.common.bean.StkResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setResBean(stark.common.bean.StkResBean resBean) {
        this.mResBean = resBean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, for example 0x2 | 0x1 = 0x3, so both
            // reasons stay recorded until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setResBean call that lands during the
            // pass sets a fresh bit and requests another rebind, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stkResBeanThumbUrl = null;
        String stkResBeanDesc = null;
        stark.common.bean.StkResBean resBean = mResBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, so the image loader gets a null URL and
                // the text is set from null.
                if (resBean != null) {
                    // read stkResBean.thumbUrl
                    stkResBeanThumbUrl = resBean.getThumbUrl();
                    // read stkResBean.desc
                    stkResBeanDesc = resBean.getDesc();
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
        flag 0 (0x1L): resBean
        flag 1 (0x2L): null
    flag mapping end*/
}
