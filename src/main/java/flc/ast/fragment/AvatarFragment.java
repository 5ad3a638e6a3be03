/*
 * Shows avatar categories in tabs and opens the avatar editor for a picked image. On data load it
 * fills a list config with the grid item layout, a loading view and an item provider. It then asks
 * the resource API for child tags and hands the response, together with the builder, to
 * ChildTagCallback. This fragment is the item click listener, so picks come back to
 * onItemClickCallback. The make-own button is visible only under HomeActivity and opens
 * NameAvatarActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ListItemProvider;
import flc.ast.StkFragmnet.ResLoadingView;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.NameAvatarActivity;
import flc.ast.databinding.FragmentAvatarBinding;

import callback.TabSelectListener;
import callback.ChildTagCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class AvatarFragment extends BaseNoModelFragment<FragmentAvatarBinding> {

    private void getData() {
        ResFragmentBuilder builder = new ResFragmentBuilder();
        // Settings are written into the builder's own config object, and ChildTagCallback receives
        // that builder along with the response.
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.itemLayoutId = R.layout.item_grid_image;
        config.loadingView = new ResLoadingView();
        config.itemProvider = new ListItemProvider(0);
        // item clicks of the built list are handled by this fragment
        config.itemClickListener = this;

        StkResApi.getChildTagList(this, "http://biteapi.starkos.cn/api/tag/getChildTagList/iTra9t41igE",
                StkResApi.createParamMap(1, 10), new ChildTagCallback(this, builder));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_avatar;
    }

    @Override
    public void initView() {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener());
        // The own-avatar entry is hidden under any host activity other than HomeActivity.
        if (mActivity instanceof HomeActivity) {
            mDataBinding.imgMakeOwn.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.imgMakeOwn.setVisibility(View.GONE);
        }
        mDataBinding.imgMakeOwn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.imgMakeOwn:
                startActivity(NameAvatarActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        // Items that are not StkResBean are ignored; for a resource item, its URL is passed to
        // AvatarMakeActivity.
        if (item instanceof StkResBean) {
            StkResBean resBean = (StkResBean) item;
            String url = resBean.getUrl();
            AvatarMakeActivity.goTo(mContext, url);
        }
    }
}
