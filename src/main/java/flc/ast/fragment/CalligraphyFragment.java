/*
 * Lists calligraphy resources from a fixed tag URL through the shared resource list base, and
 * opens a tapped item's page in a web view titled with its name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.StkFragmnet.StkResFragment;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class CalligraphyFragment extends StkResFragment {

    @Override
    public int getItemLayoutId() {
        // Setting the host title is a side effect of the base asking for the layout, and it
        // happens only when the host is a BaseAc.
        if (mActivity instanceof BaseAc) {
            ((BaseAc) mActivity).mTitle.setTitleText(R.string.calligraphy);
        }
        return R.layout.item_grid_calligraphy;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        // No spacing decoration is supplied for this grid.
        return null;
    }

    @Override
    public String getUrl() {
        return "http://biteapi.starkos.cn/api/tag/getTagResourceList/mjtoWEUBy3f";
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<StkResBean> adapter, @NonNull View view, int position) {
        StkResBean resBean = adapter.getItem(position);
        BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
    }

}
