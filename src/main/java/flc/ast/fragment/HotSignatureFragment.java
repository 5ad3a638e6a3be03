/*
 * Shows a random sample of sign styles and opens HotSignatureActivity with a tapped style's value.
 * The data comes from SignStyles locally, not from the network, and is returned to the base list
 * through the callback.
 */
package flc.ast.fragment;

import data.SignStyles;

import android.view.View;

import androidx.annotation.NonNull;

import com.stark.sign.tool.bean.StyleBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.HotSignatureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;

public class HotSignatureFragment extends BaseListFragment<StyleBean> {

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return new GridSpacingItemDecoration(2, 19);
    }

    @Override
    public int getItemLayoutId() {
        if (mActivity instanceof BaseAc) {
            ((BaseAc) mActivity).mTitle.setTitleText(R.string.hot_signature);
        }
        return R.layout.item_grid_headline;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<StyleBean> adapter, @NonNull View view, int position) {
        StyleBean item = adapter.getItem(position);
        HotSignatureActivity.goTo(mContext, item.getValue());
    }

    @Override
    public void getData(IRetCallback<List<StyleBean>> callback, int pageNo) {
        List<StyleBean> src = SignStyles.getStyles(mContext);
        List<StyleBean> result = new ArrayList<>();
        // Picks are made with replacement, so styles can repeat. Integer division sets the count:
        // 25 styles give 2 picks, and fewer than 10 give an empty list. pageNo is not used, so
        // each call returns a fresh sample.
        Random random = new Random();
        // random picks, a tenth of the full style list
        for (int i = 0; i < src.size() / 10; i++) {
            result.add(src.get(random.nextInt(src.size())));
        }
        callback.onResult(result);
    }
}
