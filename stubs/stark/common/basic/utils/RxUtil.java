// Stand-in for the maker's stark.common library: runs a task's work off the main thread and hands
// its result back on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        T doBackground();

        void accept(T result);
    }

    public static <T> void create(Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result = callback.doBackground();
            MAIN.post(() -> callback.accept(result));
        });
    }
}
