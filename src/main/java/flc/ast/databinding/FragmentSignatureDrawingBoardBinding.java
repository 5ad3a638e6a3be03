/*
 * Holds the drawing board page's views: a fragment container for the sketchpad, the clear and save
 * texts, the camera icon and an StkEvent1Container. Each reference is final and set once in the
 * constructor, so callers reach the views without looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding of the drawing board page: the sketchpad's container, clear, save and camera.
 */
public abstract class FragmentSignatureDrawingBoardBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final FragmentContainerView fragmentContainer;
    public final TextView tvClear;
    public final TextView tvSave;
    public final AppCompatImageView imgCamera;

    public FragmentSignatureDrawingBoardBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, FragmentContainerView fragmentContainer, TextView tvClear, TextView tvSave, AppCompatImageView imgCamera) {
        // Zero observable local fields are passed to ViewDataBinding, since this binding declares
        // no bound variables.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.fragmentContainer = fragmentContainer;
        this.tvClear = tvClear;
        this.tvSave = tvSave;
        this.imgCamera = imgCamera;
    }
}
