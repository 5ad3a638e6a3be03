/*
 * Receives the request parameter map, adds the name, style and colour, and starts a
 * PictureSaveTask through RxUtil with the sign URL built from that map, carrying the key and
 * callback along to the task.
 */
package request;

import java.util.Map;

import flc.ast.activity.AvatarMakeActivity;
import imagesave.PictureSaveTask;
import api.SignApi;
import common.ResultCallback;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Adds the name, style and colour to the service's parameters and fetches the signature, which
 * is kept under key and handed to callback.
 */
public class SignParamsCallback implements IRetCallback<Map<String, String>> {

    private final ResultCallback mCallback;
    private final AvatarMakeActivity mActivity;
    private final String mName;
    private final String mStyle;
    private final String mColor;
    private final String mKey;

    public SignParamsCallback(ResultCallback callback, AvatarMakeActivity activity, String name, String style,
            String color, String key) {
        mCallback = callback;
        mActivity = activity;
        mName = name;
        mStyle = style;
        mColor = color;
        mKey = key;
    }

    @Override
    public void onResult(Map<String, String> params) {
        // Returns early when the activity is finishing, so no fetch starts for a screen that is
        // going away.
        if (mActivity.isFinishing()) {
            return;
        }
        // The passed map is changed in place, and put replaces any earlier name, style or color
        // entry.
        params.put("name", mName);
        params.put("style", mStyle);
        params.put("color", mColor);
        // The URL is built from the whole map, so all three puts have to come before this line.
        RxUtil.create(new PictureSaveTask(mKey, mCallback, SignApi.INSTANCE.getSignUrl(params)));
    }
}
