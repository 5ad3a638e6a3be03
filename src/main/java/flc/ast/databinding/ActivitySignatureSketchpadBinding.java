/*
 * Abstract binding for the signature sketchpad screen that keeps its event container view in a
 * final field; it takes no variables, and the 0 passed up means it starts with no observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySignatureSketchpadBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public ActivitySignatureSketchpadBinding(DataBindingComponent component, View root, StkEvent1Container container) {
        super((Object) component, root, 0);
        this.container = container;
    }

}
