/*
 * An abstract binding with final references to a button image, a TabLayout and a ViewPager2, set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the avatar categories: tabs over a pager, and the make-own button.
 */
public abstract class FragmentAvatarBinding extends ViewDataBinding {

    public final AppCompatImageView imgMakeOwn;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentAvatarBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imgMakeOwn, TabLayout tabLayout, ViewPager2 viewPager) {
        // 0 means no observable fields for the base class to track.
        super(bindingComponent, root, 0);
        this.imgMakeOwn = imgMakeOwn;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
