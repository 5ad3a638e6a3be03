/*
 * Quotation page with a featured entry on top and a list of quotes below. initData requests one
 * resource for the featured entry. The header and its copy and share buttons read the binding's
 * resBean, which is null until set. The list is a StkResFragmentDefaultImpl built from a config
 * with this fragment as item click listener, so its item clicks come back to onItemClickCallback.
 * Both paths end in copyOrShare, which acts on the clicked view's id.
 */
package flc.ast.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.databinding.FragmentQuotationBinding;

import ads.dispatch.AdEventDispatcher;
import app.file.FileHelper;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class QuotationFragment extends BaseNoModelFragment<FragmentQuotationBinding> {
    
    private void getData() {
        // Requests a single item from the tag list; this runs on first load and again from the
        // tvUpdate click case.
        StkResApi.getTagResourceList(this, "http://biteapi.starkos.cn/api/tag/getTagResourceList/mjtoWEUBy3f",
                StkResApi.createParamMap(1, 1), false, new AdEventDispatcher(this, 28));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_quotation;
    }

    @Override
    public void initView() {
        ResFragmentBuilder builder = new ResFragmentBuilder();
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.itemLayoutId = R.layout.item_quotation;
        config.url = "http://biteapi.starkos.cn/api/tag/getTagResourceList/Qne57FLopcC";
        // item clicks of the built list are handled by this fragment
        config.itemClickListener = this;

        BaseListFragment fragment = builder.build(StkResFragmentDefaultImpl.class);
        FragmentUtils.add(getChildFragmentManager(), fragment, mDataBinding.fragmentContainer.getId());
        fragment.setFragmentReadyListener(new FileHelper(15));
        mDataBinding.linearLayout.setOnClickListener(this);
        mDataBinding.textView.setOnClickListener(this);
        // The copy and share buttons are looked up from the root view rather than through binding
        // fields; both ids lead to the same handler.
        mDataBinding.getRoot().findViewById(R.id.tv_copy).setOnClickListener(this);
        mDataBinding.getRoot().findViewById(R.id.tv_share).setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.linearLayout:
                StkResBean resBean = mDataBinding.getResBean();
                // Header clicks do nothing until a featured resource has been bound.
                if (resBean != null) {
                    BaseWebviewActivity.open(mContext, resBean.getUrl(), resBean.getName());
                }
                break;
            case R.id.tvUpdate:
                getData();
                break;
            case R.id.tv_copy:
            case R.id.tv_share:
                // The featured item's description is what gets copied or shared, and the clicked
                // view's id decides which.
                if (mDataBinding.getResBean() != null) {
                    copyOrShare(v.getId(), mDataBinding.getResBean().getDesc());
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof StkResBean) {
            // The id of the view clicked inside the item selects copy or share. Items that are not
            // StkResBean, or clicks on other views, do nothing.
            copyOrShare(view.getId(), ((StkResBean) item).getDesc());
        }
    }

    /**
     * Maps both the list's item icons and the header's text buttons to the same two actions; any
     * other id has no effect. Copying puts desc on the clipboard as plain text labelled with the
     * package name and shows a toast. Sharing hands desc to the text share intent.
     */
    private void copyOrShare(int viewId, String desc) {
        switch (viewId) {
            case R.id.imgCopy:
            case R.id.tv_copy:
                ClipboardManager manager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), desc));
                ToastUtils.showShort(R.string.copy_success);
                break;
            case R.id.imgShare:
            case R.id.tv_share:
                IntentUtil.shareText(mContext, desc);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
