/*
 * Wallpaper category page. On load it fetches the child tags of a fixed wallpaper tag and passes
 * the response to ChildTagListCallback, which receives this fragment. Tab changes go to a
 * TabSelectListener, and the event container is registered with the stat proxy when the views are
 * set up.
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentWallpaperBinding;

import callback.TabSelectListener;
import callback.ChildTagListCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    
    private void getData() {
        StkResApi.getChildTagList(this, "http://biteapi.starkos.cn/api/tag/getChildTagList/uoyV0XHis82",
            StkResApi.createParamMap(1, 10), new ChildTagListCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener());
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
