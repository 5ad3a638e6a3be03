/*
 * Base for an item binding that holds one StkResBean in mItem and passes the local field count
 * through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemCalligraphyBinding extends ViewDataBinding {
    public StkResBean mItem;

    public ItemCalligraphyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
