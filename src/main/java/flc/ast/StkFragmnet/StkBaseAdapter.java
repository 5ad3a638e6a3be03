package flc.ast.StkFragmnet;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter of the app. An item layout with a binding gets the item as variable 3; a layout
 * without one whose root is an image shows a Drawable item. The selected row is drawn selected.
 * page is the next page to ask for.
 */
public class StkBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private static final int VARIABLE_ITEM = 3;

    public int page = 1;
    private final int mLayoutId;
    private int mSelectedPosition = -1;

    public StkBaseAdapter(int spanCount, int layoutId) {
        super(layoutId);
        mLayoutId = layoutId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        View itemView = holder.itemView;
        ViewDataBinding binding = DataBindingUtil.bind(itemView, mLayoutId);
        if (binding != null) {
            binding.setVariable(VARIABLE_ITEM, item);
            binding.executePendingBindings();
        } else if (item instanceof Drawable && itemView instanceof ImageView) {
            ((ImageView) itemView).setImageDrawable((Drawable) item);
        }
        itemView.setSelected(holder.getLayoutPosition() - getHeaderLayoutCount() == mSelectedPosition);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public List<T> getValidData() {
        return getData();
    }
}
