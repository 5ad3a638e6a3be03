/*
 * An abstract binding with final references to the picker's confirm image, two lists and the count
 * text, plus a mutable clickListener field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the album picker: the media grid, the strip of picked items, the count and confirm.
 */
public abstract class ActivitySelectBinding extends ViewDataBinding {

    /**
     * A plain public field, not final and with no setter in this class, so assigning it does not
     * rebind the layout.
     */
    public View.OnClickListener clickListener;

    public final AppCompatImageView ivConfirmSelect;
    public final RecyclerView rvList2;
    public final RecyclerView rvList;
    public final TextView tvSelectCount;

    public ActivitySelectBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivConfirmSelect, RecyclerView rvList2, RecyclerView rvList, TextView tvSelectCount) {
        // 0 means no observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.ivConfirmSelect = ivConfirmSelect;
        this.rvList2 = rvList2;
        this.rvList = rvList;
        this.tvSelectCount = tvSelectCount;
    }
}
