/*
 * Shows the sketchpad layout and registers a stat event on its container; there is no data to
 * load.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySignatureSketchpadBinding;
import flc.ast.fragment.DrawFragment;

import stark.common.basic.event.EventStatProxy;

public class SignatureSketchpadActivity extends BaseAc<ActivitySignatureSketchpadBinding> {
    private DrawFragment mDrawFragment;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_signature_sketchpad;
    }

}
