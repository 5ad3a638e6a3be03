package flc.ast.StkFragmnet;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * A list whose items its owner sets once the list is ready; it loads nothing itself.
 */
public class BaseListFragmentDefaultImpl<T> extends BaseListFragment<T> {

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public void getData(@NonNull IRetCallback<List<T>> retCallback, int page) {
        retCallback.onResult(null);
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<T> adapter, @NonNull View view, int position) {
    }
}
