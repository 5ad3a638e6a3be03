/*
 * Binding for the selection screen that holds its two lists, the confirm button and the count
 * text, and accepts a click listener as variable id 1. Its binding pass only clears the dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    /**
     * Maps layout view ids to indices 1 to 4, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvList2, 1);
        sViewsWithIds.put(R.id.ivConfirmSelect, 2);
        sViewsWithIds.put(R.id.tvSelectCount, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public long mDirtyFlags;

    public ActivitySelectBindingImpl(DataBindingComponent component, View root, AppCompatImageView ivConfirmSelect, RecyclerView rvList2, RecyclerView rvList, TextView tvSelectCount) {
        super(component, root, ivConfirmSelect, rvList2, rvList, tvSelectCount);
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
            // Full invalidation uses the value 2 here; it only has to be nonzero for
            // hasPendingBindings to report work.
            mDirtyFlags = 2L;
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
        // Only id 1 is accepted; the listener is stored without marking anything dirty, and any
        // other id returns false.
        if (1 == variableId) {
            clickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
