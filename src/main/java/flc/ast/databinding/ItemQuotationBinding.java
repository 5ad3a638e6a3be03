package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

/**
 * Base binding of a quotation row; mItem is the StkResBean it shows, its text in mboundView1.
 */
public abstract class ItemQuotationBinding extends ViewDataBinding {

    public StkResBean mItem;

    public final TextView mboundView1;

    public ItemQuotationBinding(DataBindingComponent bindingComponent, View root, TextView mboundView1) {
        super(bindingComponent, root, 0);
        this.mboundView1 = mboundView1;
    }
}
