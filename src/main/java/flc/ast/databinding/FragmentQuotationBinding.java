/*
 * Abstract binding for the quotation fragment that keeps its fragment host, linear layout and text
 * view in final fields and holds an StkResBean variable. Subclasses must implement setResBean,
 * while getResBean returns whatever mResBean currently holds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResBean;

public abstract class FragmentQuotationBinding extends ViewDataBinding {

    public StkResBean mResBean;

    public final FragmentContainerView fragmentContainer;

    public final StkLinearLayout linearLayout;

    public final TextView textView;

    public FragmentQuotationBinding(DataBindingComponent component, View root, FragmentContainerView fragmentContainer, StkLinearLayout linearLayout, TextView textView) {
        super((Object) component, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Left to subclasses, which decide how a new bean reaches the views.
     */
    public abstract void setResBean(StkResBean resBean);

    public StkResBean getResBean() {
        return mResBean;
    }
}
