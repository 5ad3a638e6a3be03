package callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WallpaperListFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkTagBean;

/**
 * Turns the wallpaper categories into tabs, each with a wallpaper page of the category.
 */
public class ChildTagListCallback implements IReqRetCallback<List<StkTagBean>> {

    private final WallpaperFragment mFragment;

    public ChildTagListCallback(WallpaperFragment fragment) {
        mFragment = fragment;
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
                return WallpaperListFragment.getInstance(ChildTagCallback.TAG_RESOURCE_URL + tags.get(position).getHashid());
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
