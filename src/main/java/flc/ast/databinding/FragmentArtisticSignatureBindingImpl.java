/*
 * Binding for the artistic-signature fragment that holds two event containers, a fragment host,
 * two image views and a list, and binds no values. invalidateAll sets its dirty flag,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentArtisticSignatureBindingImpl extends FragmentArtisticSignatureBinding {

    /**
     * Indices 1 to 6 keyed by layout id; these ids and the constructor's parameter names do not
     * match one to one, so match views by type and position, not by name.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivGraphic, 2);
        sViewsWithIds.put(R.id.rvStyle, 3);
        sViewsWithIds.put(R.id.tvSign, 4);
        sViewsWithIds.put(R.id.fragment_word_art, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public long mDirtyFlags;

    /**
     * Forwards the views unchanged, in the order the superclass constructor expects.
     */
    public FragmentArtisticSignatureBindingImpl(DataBindingComponent component, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FragmentContainerView fragmentContainer, AppCompatImageView ivGraphic, RecyclerView rvColor, AppCompatImageView tvSign) {
        super(component, root, event1Container, event5Container, fragmentContainer, ivGraphic, rvColor, tvSign);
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
            // Set under the lock; the rebind is then scheduled outside it.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always reports no change.
        return false;
    }
}
