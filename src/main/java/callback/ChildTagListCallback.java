/*
 * Receives the wallpaper category list and, when it worked and the fragment's view still exists,
 * shows one tab per category over a pager whose pages are wallpaper list fragments, using
 * ChildTagCallback.showTags.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;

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
        // A failed request only shows its message.
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        if (mFragment.mDataBinding == null) {
            return;
        }
        // getInstance receives each tag's full resource URL as the page factory.
        ChildTagCallback.showTags(mFragment, mFragment.mDataBinding.tabLayout, mFragment.mDataBinding.viewPager, tags,
                WallpaperListFragment::getInstance);
    }
}
