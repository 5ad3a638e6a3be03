/*
 * Abstract binding for the name-avatar fragment: it keeps the event container, fragment host and
 * avatar image in final fields and has a public click listener field that subclasses fill from a
 * variable. The 0 passed up means it has no observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentNameAvatarBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;

    public final StkEvent1Container container;

    public final FragmentContainerView fragmentContainer;

    public final AppCompatImageView avatarImage;

    public FragmentNameAvatarBinding(DataBindingComponent component, View root, StkEvent1Container container, FragmentContainerView fragmentContainer, AppCompatImageView avatarImage) {
        super((Object) component, root, 0);
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
    }
}
