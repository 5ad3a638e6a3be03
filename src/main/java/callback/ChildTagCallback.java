package callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import flc.ast.fragment.AvatarFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagBean;

/**
 * Turns the avatar categories into tabs, each with a list that builder makes for the category.
 */
public class ChildTagCallback implements IReqRetCallback<List<StkTagBean>> {

    public static final String TAG_RESOURCE_URL = "http://biteapi.starkos.cn/api/tag/getTagResourceList/";

    private final AvatarFragment mFragment;
    private final ResFragmentBuilder mBuilder;

    public ChildTagCallback(AvatarFragment fragment, ResFragmentBuilder builder) {
        mFragment = fragment;
        mBuilder = builder;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkTagBean> tags) {
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        if (mFragment.mDataBinding == null) {
            return;
        }
        mFragment.mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(mFragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                ((ResFragmentConfig) mBuilder.config).url = TAG_RESOURCE_URL + tags.get(position).getHashid();
                return mBuilder.build(StkResFragmentDefaultImpl.class);
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        });
        new TabLayoutMediator(mFragment.mDataBinding.tabLayout, mFragment.mDataBinding.viewPager,
                (tab, position) -> tab.setText(tags.get(position).getName())).attach();
    }
}
