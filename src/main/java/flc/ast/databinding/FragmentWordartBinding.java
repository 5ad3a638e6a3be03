/*
 * Base for a binding that carries a click listener field and passes the local field count through
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWordartBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;

    public FragmentWordartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
