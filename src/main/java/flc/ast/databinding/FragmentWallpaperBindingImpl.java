/*
 * Holds an event container, a TabLayout and a ViewPager2 passed in directly, plus a click listener
 * set through setVariable with id 1. Storing the listener neither sets a dirty bit nor requests a
 * rebind. executeBindings only clears the flags, so the listener stays in mClickListener and no
 * view here receives it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    // layout view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, event1Container, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets, and executeBindings zeroes it again.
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
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-listener object is passed for id 1; null
            // is stored as is.
            mClickListener = (android.view.View.OnClickListener) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
