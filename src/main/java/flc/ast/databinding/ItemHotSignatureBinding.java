package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.sign.tool.bean.StyleBean;

/**
 * Base binding for a style item. mItem is the StyleBean it shows.
 */
public abstract class ItemHotSignatureBinding extends ViewDataBinding {
    public StyleBean mItem;

    public ItemHotSignatureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
