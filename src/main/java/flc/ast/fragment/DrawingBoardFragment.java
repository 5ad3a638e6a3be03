/*
 * Hosts the signature drawing board. It embeds a DrawFragment in its container and routes its
 * clear and save buttons to that child, while the camera button opens PhotoSignatureActivity
 * instead. The child is created in initView, which must run before any button click so that
 * mDrawFragment is set.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.activity.PhotoSignatureActivity;
import flc.ast.databinding.FragmentSignatureDrawingBoardBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DrawingBoardFragment extends BaseNoModelFragment<FragmentSignatureDrawingBoardBinding> {

    private DrawFragment mDrawFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_signature_drawing_board;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.imgCamera.setOnClickListener(this);

        // A new child is added on each initView call, and the field keeps the one the buttons act
        // on.
        mDrawFragment = new DrawFragment();
        FragmentUtils.add(getChildFragmentManager(), mDrawFragment, mDataBinding.fragmentContainer.getId());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.imgCamera:
                startActivity(PhotoSignatureActivity.class);
                break;
            case R.id.tvClear:
                mDrawFragment.emptyDraw();
                break;
            case R.id.tvSave:
                mDrawFragment.save();
                break;
        }
    }
    @Override
    public int getPageType() {
        return 3;
    }
}
