/*
 * Shows a three-column grid of local photos or videos above a horizontal strip of the current
 * picks, and returns the picks to the caller. initData reads a SelectConfig from the launching
 * intent, sets the title and count text by mode, and requests the media permission. The permission
 * and data callbacks receive this activity and use the static accessors to get the mode, the grid
 * adapter and a way to start loading. Grid taps toggle entries in the grid adapter's selectedMap,
 * which is then copied into the strip. Strip taps remove picks from both lists.
 */
package flc.ast.albumSelection;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import mode.SelectMode;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;

import select.SelectDataCallback;
import select.SelectPermissionCallback;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

/**
 * 相册选择页面
 */
public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Intent extra key for the incoming SelectConfig; RESULTS is the key under which the confirmed
     * picks go back as an ArrayList.
     */
    public static final String CONFIG = "config";
    public static final String RESULTS = "return";

    private SelectMode mMode;
    /**
     * Bounds from the config: confirm is refused below minCount, and new grid picks are ignored
     * once maxCount is reached.
     */
    private int minCount;
    private int maxCount;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;

    /**
     * Format string that takes the picked count and maxCount, e.g. 2 and 9; it is set only for
     * PHOTO or VIDEO mode.
     */
    private String mSelectText;

    // Accessors used by the permission and data-loading callbacks
    public static SelectMode getMode(SelectActivity activity) {
        return activity.mMode;
    }

    public static SelectAdapter getSelectAdapter(SelectActivity activity) {
        return activity.mSelectAdapter;
    }

    /**
     * Lets the callbacks start getData, which is private.
     */
    public static void loadData(SelectActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        SelectConfig intent = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config the screen keeps its defaults and no permission request is made.
        if (intent == null)
            return;
        mMode = intent.getmMode();
        minCount = intent.getMinCount();
        maxCount = intent.getMaxCount();

        if (mMode == SelectMode.PHOTO) {
            mTitle.setTitleText(getString(R.string.select_photo_title));
            mSelectText = getString(R.string.select_photo_count);
        } else if (mMode == SelectMode.VIDEO) {
            mTitle.setTitleText(getString(R.string.select_video_title));
            mSelectText = getString(R.string.select_video_count);
        }
        mDataBinding.tvSelectCount.setText(String.format(mSelectText, 0, maxCount));

        getPermission();
    }

    @Override
    public void initView() {
        mSelectAdapter = new SelectAdapter();
        mDataBinding.rvList.setAdapter(mSelectAdapter);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvList.addItemDecoration(new GridSpacingItemDecoration());
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvList2.setAdapter(mBottomAdapter);
        mDataBinding.rvList2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvList2.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.ivConfirmSelect.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirmSelect:
                // Example: with minCount 1 and nothing picked, the toast shows and the screen
                // stays open.
                int size = mSelectAdapter.selectedMap.size();
                if (size < minCount) {
                    ToastUtils.showShort(getString(R.string.select_min_tip, minCount));
                    return;
                }
                Intent intent = new Intent();
                // The caller gets a new list built from the selected values, so later changes to
                // the map are not reflected in it.
                intent.putExtra(RESULTS, new ArrayList<>(mSelectAdapter.selectedMap.values()));
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view,
                                    int position) {
        if (adapter == mSelectAdapter) {
            // The cap blocks only new picks: with maxCount 3 and three picked, tapping an unpicked
            // cell does nothing, while tapping a picked one still unpicks it.
            if (mSelectAdapter.selectedMap.size() >= maxCount && mSelectAdapter.selectedMap.get(position) == null) {
                return;
            }
            mSelectAdapter.toggleSelect(position);
            // The strip is rebuilt from the whole map instead of being patched, which keeps both
            // lists in step.
            mBottomAdapter.setList(new ArrayList<>(mSelectAdapter.selectedMap.values()));
        } else {
            // 点击底部的item
            SelectMediaEntity entity = mBottomAdapter.getItem(position);
            // Finds the grid position of the tapped pick so that its selection there can be
            // cleared too.
            int index = mSelectAdapter.getItemPosition(entity);

            // 当前选择选择的还在列表中
            if (mSelectAdapter.selectedMap.get(index) != null) {
                //同时取消选择
                mSelectAdapter.toggleSelect(index);
            }
            // The pick leaves the strip even when the grid no longer holds it as selected.
            mBottomAdapter.remove(entity);
        }
        //当前选择数量
        String text = String.format(mSelectText, mBottomAdapter.getValidData().size(), maxCount);
        // The count shown comes from the strip's data, not from the map.
        mDataBinding.tvSelectCount.setText(text);
    }

    private void getData() {
        RxUtil.create(new SelectDataCallback(this));
    }

    private void getPermission() {
        // Fallback description used when the mode is neither PHOTO nor VIDEO.
        String desc = "全选";
        if (mMode == SelectMode.PHOTO) {
            desc = getString(R.string.permission_photo_desc);
        } else if (mMode == SelectMode.VIDEO) {
            desc = getString(R.string.permission_video_desc);
        }
        // The outcome is handled by SelectPermissionCallback; initData does not load data itself.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(desc)
                .callback(new SelectPermissionCallback(this))
                .request();
    }
}
