/*
 * Loads each page of resources from StkResApi's tag resource list for getUrl(), PAGE_SIZE items at
 * a time, and passes the result to the paging callback.
 */
package flc.ast.StkFragmnet;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.inf.IRetCallback;
import stark.common.bean.StkResBean;

/**
 * A list of the resources at getUrl(), 10 a page. A failed request shows its message.
 */
public abstract class StkResFragment extends BaseListFragment<StkResBean> {

    public static final int PAGE_SIZE = 10;

    public abstract String getUrl();

    @Override
    public void getData(@NonNull IRetCallback<List<StkResBean>> retCallback, int page) {
        // The caller supplies the page number. On failure the message is toasted and null is
        // passed on, which ListRetCallback treats as a failed page, undoing its counter.
        StkResApi.getTagResourceList(this, getUrl(), StkResApi.createParamMap(page, PAGE_SIZE), (success, msg, data) -> {
            if (!success) {
                ToastUtils.showShort(msg);
            }
            retCallback.onResult(success ? data : null);
        });
    }
}
