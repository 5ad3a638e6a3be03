package flc.ast.activity;

import flc.ast.R;

/**
 * The signature maker without an avatar picture: the user's own name avatar.
 */
public class NameAvatarActivity extends AvatarMakeActivity {

    @Override
    public void initView() {
        super.initView();
        mTitle.setTitleText(R.string.make_own_avatar);
    }
}
