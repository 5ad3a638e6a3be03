/*
 * Receives the avatar category list from a request and, if it worked and the fragment's binding
 * still exists, fills the fragment's tab strip and pager with one tab per category. Pages are made
 * on demand by the pager through showTags, which builds a page's resource URL from its tag's
 * hashid and passes it to a page factory. Here the factory writes that URL into the shared
 * builder's config and builds a default resource list fragment. ChildTagListCallback reuses
 * showTags with its own factory.
 */
package callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.function.Function;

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

    /**
     * Base of each tag's resource URL; the tag's hashid is appended to it.
     */
    public static final String TAG_RESOURCE_URL = "http://biteapi.starkos.cn/api/tag/getTagResourceList/";

    private final AvatarFragment mFragment;
    private final ResFragmentBuilder mBuilder;

    public ChildTagCallback(AvatarFragment fragment, ResFragmentBuilder builder) {
        mFragment = fragment;
        mBuilder = builder;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkTagBean> tags) {
        // On failure only the message is shown, and the tabs stay as they were.
        if (!success) {
            ToastUtils.showShort(msg);
            return;
        }
        // A null binding means the fragment's view is gone by the time the answer arrives, so
        // nothing is touched.
        if (mFragment.mDataBinding == null) {
            return;
        }
        showTags(mFragment, mFragment.mDataBinding.tabLayout, mFragment.mDataBinding.viewPager, tags, url -> {
            ((ResFragmentConfig) mBuilder.config).url = url;
            return mBuilder.build(StkResFragmentDefaultImpl.class);
        });
    }

    /** A tab for each tag over a pager whose page is made from the tag's resource URL. */
    static void showTags(Fragment host, TabLayout tabLayout, ViewPager2 viewPager, List<StkTagBean> tags,
            Function<String, Fragment> page) {
        // The pager asks for pages by position and reads the tag list each time, so its count and
        // contents come from the list as it is at that moment.
        viewPager.setAdapter(new FragmentStateAdapter(host) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return page.apply(TAG_RESOURCE_URL + tags.get(position).getHashid());
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        });
        // attach() links tabs to pages one to one, titling each tab with the name of the tag at
        // the same position.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tags.get(position).getName())).attach();
    }
}
