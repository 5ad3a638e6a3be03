/*
 * Name-avatar binding that stores a click listener given as variable id 1 but applies nothing in
 * its binding pass, which only clears the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class FragmentNameAvatarBindingImpl extends FragmentNameAvatarBinding {

    /**
     * Maps layout view ids to indices 1 to 3, filled once for all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
    }

    public long mDirtyFlags;

    public FragmentNameAvatarBindingImpl(DataBindingComponent component, View root, StkEvent1Container container, FragmentContainerView fragmentContainer, AppCompatImageView avatarImage) {
        super(component, root, container, fragmentContainer, avatarImage);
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
            // Full invalidation writes 2; any nonzero value counts as pending.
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
        // Id 1 is stored in clickListener with no rebind requested; other ids return false, so the
        // caller can tell the value was not taken.
        if (1 == variableId) {
            clickListener = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
}
