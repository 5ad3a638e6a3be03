/*
 * An ActivityResultContract for SelectActivity. createIntent remembers the config and sends it as
 * the CONFIG extra, and parseResult reads the picked media from the RESULTS extra and returns
 * their paths paired with the remembered config. The contract keeps state between the two calls,
 * so parseResult always uses the config from the last createIntent on the same instance.
 */
package flc.ast.albumSelection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Opens the album picker with a config; the result pairs that config with the picked paths, or is
 * empty when nothing was picked.
 */
public class SelectContract extends ActivityResultContract<SelectConfig, SelectContract.Result> {

    /**
     * Null until createIntent runs.
     */
    private SelectConfig mConfig;

    public static class Result {

        /**
         * Holds one entry after a confirmed pick, and is empty otherwise.
         */
        private final List<Map.Entry<SelectConfig, List<String>>> mResult;

        Result(List<Map.Entry<SelectConfig, List<String>>> result) {
            mResult = result;
        }

        public List<Map.Entry<SelectConfig, List<String>>> getResult() {
            return mResult;
        }
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig config) {
        mConfig = config;
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Result parseResult(int resultCode, Intent intent) {
        // A cancel, any other result code or a missing intent gives an empty list rather than
        // null, so callers can iterate without checking.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new Result(Collections.emptyList());
        }
        List<SelectMediaEntity> entities = (List<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
        List<String> paths = new ArrayList<>();
        // A missing RESULTS extra still yields one entry, with an empty path list.
        if (entities != null) {
            for (SelectMediaEntity entity : entities) {
                paths.add(entity.getPath());
            }
        }
        List<Map.Entry<SelectConfig, List<String>>> result = new ArrayList<>();
        // Picking two photos gives one entry: the config mapped to a list of their two paths.
        result.add(new AbstractMap.SimpleEntry<>(mConfig, paths));
        return new Result(result);
    }
}
