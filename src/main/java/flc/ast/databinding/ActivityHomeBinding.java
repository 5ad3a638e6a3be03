package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the home screen, which has no variables: the page container and the page tabs.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final TabLayout tabLayout;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
    }
}
