/*
 * An abstract binding with six final view references set once by its constructor: two event
 * containers, a fragment container, two image views and a colour list.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding of an artistic signature layout.
 */
public abstract class FragmentArtisticSignatureBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView ivGraphic;
    public final RecyclerView rvColor;
    /**
     * Typed as an AppCompatImageView, so it holds an image rather than text.
     */
    public final AppCompatImageView tvSign;

    public FragmentArtisticSignatureBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FragmentContainerView fragmentContainer, AppCompatImageView ivGraphic, RecyclerView rvColor, AppCompatImageView tvSign) {
        // 0 observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.fragmentContainer = fragmentContainer;
        this.ivGraphic = ivGraphic;
        this.rvColor = rvColor;
        this.tvSign = tvSign;
    }
}
