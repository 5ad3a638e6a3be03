// Stand-in for the maker's picture-select library: opens its picture-select screen and reads back
// the picked media (null when the screen is backed out of).
package com.stark.picselect.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

public class PictureSelectContract extends ActivityResultContract<Void, List<SelectMediaEntity>> {

    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(context, PictureSelectActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SelectMediaEntity> parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null
                ? (List<SelectMediaEntity>) intent.getSerializableExtra(PictureSelectActivity.EXTRA_MEDIA) : null;
    }
}
