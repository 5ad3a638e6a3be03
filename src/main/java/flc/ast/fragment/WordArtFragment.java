/*
 * Shows the signature fonts as a grid by adding a child list fragment built by ResFragmentBuilder,
 * then filling that list once the child reports ready. initView builds and adds the child, with
 * this fragment as both its item-click listener and its ready listener. onReady keeps the child's
 * adapter and passes the styles from SignStyles through an AdEventDispatcher of kind 21. Item
 * clicks read the StyleBean at the tapped position from that stored adapter and open
 * HotSignatureActivity with its value, so clicks depend on onReady having run first.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.sign.tool.bean.StyleBean;

import ads.dispatch.AdEventDispatcher;
import data.SignStyles;
import flc.ast.R;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.BaseListFragmentDefaultImpl;
import flc.ast.StkFragmnet.FragmentReadyListener;
import flc.ast.StkFragmnet.ListItemProvider;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.activity.HotSignatureActivity;
import flc.ast.databinding.FragmentWordartBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Word art: every signature font; tapping one writes the user's name in it.
 */
public class WordArtFragment extends BaseNoModelFragment<FragmentWordartBinding> implements FragmentReadyListener {

    /**
     * Kind given to AdEventDispatcher in onReady; HelperTest builds a dispatcher with the same
     * kind to replace the list.
     */
    private static final int KIND_FONTS = 21;

    /**
     * Null until onReady runs; item clicks and getFontAdapter both read it.
     */
    private StkBaseAdapter<StyleBean> mFontAdapter;

    /**
     * Static accessor to the stored adapter, used by HelperTest to count the items after a
     * dispatch.
     */
    public static StkBaseAdapter getFontAdapter(WordArtFragment fragment) {
        return fragment.mFontAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wordart;
    }

    @Override
    public void initView() {
        ResFragmentBuilder builder = new ResFragmentBuilder();
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.itemLayoutId = R.layout.item_grid_headline;
        config.itemProvider = new ListItemProvider();
        config.itemClickListener = this;
        BaseListFragment fragment = builder.build(BaseListFragmentDefaultImpl.class);
        // Set before the add, so the listener is in place whenever the child becomes ready.
        fragment.setFragmentReadyListener(this);
        FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fragment_word_art);
    }

    @Override
    public void initData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReady(StkBaseAdapter<?> adapter) {
        mFontAdapter = (StkBaseAdapter<StyleBean>) adapter;
        // The dispatcher gets success true, no message and the style list. HelperTest shows that
        // the same call with an empty list leaves 0 items, so the list is replaced, not appended
        // to.
        new AdEventDispatcher(this, KIND_FONTS).onResult(true, null, SignStyles.getStyles(mContext));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads from the stored adapter rather than the adapter argument; in HelperTest, position
        // 3 sends the value kaishu as the data extra.
        HotSignatureActivity.goTo(mContext, mFontAdapter.getItem(position).getValue());
    }
}
