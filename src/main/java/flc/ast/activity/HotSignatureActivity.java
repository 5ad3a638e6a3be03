/*
 * Reuses the signature maker and shows only the sign layout, with the style preselected from the
 * "data" extra. The style is chosen after the list is ready. Saving captures signLayout straight
 * away, on the calling thread, instead of using a background task.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.sign.tool.bean.StyleBean;

import flc.ast.R;
import flc.ast.StkFragmnet.StkBaseAdapter;

import java.util.List;

public class HotSignatureActivity extends AvatarMakeActivity {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.optionsLayout.setVisibility(View.GONE);
        mDataBinding.avatarLayout.setVisibility(View.GONE);
        mDataBinding.signLayout.setVisibility(View.VISIBLE);
        mTitle.setTitleText(R.string.sign_text_hot);
    }

    @Override
    public void onReady(StkBaseAdapter<?> adapter) {
        super.onReady(adapter);
        // This overrides the first style set by super. If no value matches, the highlighted item
        // stays at index 0 while mStyle keeps the value from the extra.
        mStyle = (String) getIntent().getSerializableExtra("data");
        List<StyleBean> list = mStyleAdapter.getValidData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(mStyle)) {
                mStyleAdapter.setSelectedPosition(i);
                break;
            }
        }
    }

    @Override
    public void save() {
        showDialog(getString(R.string.sign_saving));
        // Turns the help tools off before the view is drawn into a bitmap.
        mDataBinding.signView.setShowHelpToolFlag(false);
        saveBimap(ImageUtils.view2Bitmap(mDataBinding.signLayout));
    }

    public static void goTo(Context context, String data) {
        Intent intent = new Intent(context, HotSignatureActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

}
