package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables. Only the pending-rebind state is kept.
 */
public class FragmentListBindingImpl extends FragmentListBinding {

    /**
     * Maps layout view ids to their slots in the binding's view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297522, 1);
        sViewsWithIds.put(2131297612, 2);
        sViewsWithIds.put(2131296509, 3);
    }

    /**
     * Nonzero while a rebind is pending. Accessed only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public FragmentListBindingImpl(DataBindingComponent component, View root, StkEvent5Container bannerVp, NestedScrollView nsv, SmartRefreshLayout srl, StkRecycleView rvClasses) {
        super(component, root, bannerVp, nsv, srl, rvClasses);
    }

    /**
     * No expressions exist, so this just resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the flag and asks the library to schedule a rebind.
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
     * No observable fields, so this never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
