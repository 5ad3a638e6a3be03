/*
 * Binding for a list fragment that holds an event container, a scroll view, a refresh layout and a
 * list; it binds no values and tracks only a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentListBindingImpl extends FragmentListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three layout ids map to indices 1 to 3; the constructor takes four views, and the scroll
        // view has no entry here.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.event5Container, 3);
    }

    public long mDirtyFlags;

    public FragmentListBindingImpl(DataBindingComponent component, View root, StkEvent5Container event5Container, NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout, StkRecycleView rvList) {
        super(component, root, event5Container, nestedScrollView, refreshLayout, rvList);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding stale and schedules a rebind; executeBindings will only clear the
            // flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until the next pass.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }
}
