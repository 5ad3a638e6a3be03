/*
 * Name-avatar page that embeds an AvatarFragment in its container and opens QuotationActivity when
 * the avatar image is tapped.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.activity.QuotationActivity;
import flc.ast.databinding.FragmentNameAvatarBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NameAvatarFragment extends BaseNoModelFragment<FragmentNameAvatarBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_name_avatar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        mDataBinding.avatarImage.setOnClickListener(this);

        // The child is added through the child fragment manager, so its lifecycle follows this
        // fragment's; its own initView decides whether its make-own button shows.
        AvatarFragment fragment = new AvatarFragment();
        FragmentUtils.add(getChildFragmentManager(), fragment, mDataBinding.fragmentContainer.getId());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()){
            case R.id.avatarImage:
                startActivity(QuotationActivity.class);
                break;
        }
    }
    @Override
    public int getPageType() {
        return 2;
    }
}
