/*
 * Shows a list of text resources in a fragment that loads them from a remote endpoint, and lets
 * each item be copied or shared. Item clicks come back to onItemClickCallback, which uses the
 * clicked child view's id to choose between copy and share. The text used in both cases is the
 * item's description.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.file.FileHelper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.StkFragmnet.StkResFragmentDefaultImpl;
import flc.ast.databinding.ActivityQuotationBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class QuotationActivity extends BaseAc<ActivityQuotationBinding> {
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        ResFragmentBuilder builder = new ResFragmentBuilder();
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.itemLayoutId = R.layout.fragment_quotation;
        // The fragment fetches its list items from this endpoint.
        config.url = "http://service.example/api/tag/getTagResourceList/Qne57FLopcC";
        config.itemClickListener = this;
        BaseListFragment fragment = builder.build(StkResFragmentDefaultImpl.class);
        FragmentUtils.add(getSupportFragmentManager(), fragment, mDataBinding.fragmentContainer.getId());
        // The ready listener is set after the fragment is added, and it is a FileHelper rather
        // than this activity.
        fragment.setFragmentReadyListener(new FileHelper(11));

    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_quotation;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        // Non-resource items are ignored, and so are nulls, since instanceof is false for null.
        if (!(item instanceof StkResBean)) return;
        String text = ((StkResBean) item).getDesc();
        // Clicks on any other child view do nothing.
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(CLIPBOARD_SERVICE);
                // The clip label is the package name, and the content is the item's description.
                ClipData clipData = ClipData.newPlainText(Utils.getApp().getPackageName(), text);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort(R.string.copy_success);
                break;
            case R.id.tv_share:
                IntentUtil.shareText(mContext, text);
                break;
        }
    }
}
