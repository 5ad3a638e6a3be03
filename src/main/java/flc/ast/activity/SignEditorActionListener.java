/*
 * Any editor action from the keyboard, whatever its actionId, runs the activity's sign drawing
 * through AvatarMakeActivity.callGetSign.
 */
package flc.ast.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action key draws the signature.
 */
public class SignEditorActionListener implements TextView.OnEditorActionListener {

    private final AvatarMakeActivity mActivity;

    public SignEditorActionListener(AvatarMakeActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AvatarMakeActivity.callGetSign(mActivity);
        // Returning true marks the action as handled.
        return true;
    }
}
