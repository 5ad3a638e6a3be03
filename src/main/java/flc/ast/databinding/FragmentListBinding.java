/*
 * Holds the views of a page whose list sits inside a pull-to-refresh layout, which may in turn sit
 * in a nested scroll view, alongside an StkEvent5Container. The constructor sets each view
 * reference once, and the fields are final.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of a pulled grid page; nestedScrollView is null when the layout has none.
 */
public abstract class FragmentListBinding extends ViewDataBinding {

    public final StkEvent5Container event5Container;
    public final NestedScrollView nestedScrollView;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvList;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root, StkEvent5Container event5Container, NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout, StkRecycleView rvList) {
        // The 0 is ViewDataBinding's count of observable local fields, so no variable of this
        // binding triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.event5Container = event5Container;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
