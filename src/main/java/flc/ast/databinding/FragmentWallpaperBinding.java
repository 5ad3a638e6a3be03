/*
 * Holds the wallpaper page's tab strip and view pager, an StkEvent1Container, and a settable click
 * listener. The view references are final and assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding of the wallpaper categories: tabs over a pager.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    /**
     * This field is not final and the constructor does not set it, so it stays null until a caller
     * assigns it.
     */
    public View.OnClickListener mClickListener;

    public final StkEvent1Container event1Container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentWallpaperBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
