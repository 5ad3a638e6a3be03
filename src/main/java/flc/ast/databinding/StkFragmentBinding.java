/*
 * Exposes the two views of a list fragment, the refresh layout and the StkRecycleView inside it,
 * as final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of a list fragment: the list inside its pull-to-refresh layout.
 */
public abstract class StkFragmentBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView recyclerView;

    public StkFragmentBinding(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout, StkRecycleView recyclerView) {
        // Zero observable local fields: nothing in this binding is rebound on change.
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
