// Stand-in for the maker's stark.common library: logs its arguments joined by spaces.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(Object... contents) {
        StringBuilder builder = new StringBuilder();
        for (Object content : contents) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(content);
        }
        Log.e(TAG, builder.toString());
    }
}
