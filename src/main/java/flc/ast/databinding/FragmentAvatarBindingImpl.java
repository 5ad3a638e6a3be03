/*
 * Binding for the avatar fragment's tab bar, make-your-own image and pager, with no bound values;
 * the dirty flag only records whether a pass is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout view ids to indices 1 to 3, set once in the static block for all instances.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.imgMakeOwn, 2);
        sViewsWithIds.put(R.id.vpAvatar, 3);
    }

    public long mDirtyFlags;

    public FragmentAvatarBindingImpl(DataBindingComponent component, View root, AppCompatImageView imgMakeOwn, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, imgMakeOwn, tabLayout, viewPager);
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
            // After this, hasPendingBindings returns true until executeBindings resets the flag to
            // 0.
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
