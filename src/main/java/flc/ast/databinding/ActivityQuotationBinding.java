/*
 * A concrete binding with three final view references set once in the constructor: two event
 * containers and the fragment container, passed through as given.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding of the quotation screen, which has no variables: the list's container.
 */
public class ActivityQuotationBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final FragmentContainerView fragmentContainer;

    public ActivityQuotationBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FragmentContainerView fragmentContainer) {
        // 0 tells ViewDataBinding there are no observable fields to watch, so nothing here
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.fragmentContainer = fragmentContainer;
    }
}
