// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.comm.util.AdError;

public class NativeExpressAdHost {

    public Function<SparseArray<Object>, Object> loadCallback;

    /** Reports a failed load to the load callback, when one is set. */
    public static void notifyLoadFailed(NativeExpressAdHost host, AdError error) {
        if (host.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(error));
            host.loadCallback.apply(array);
        }
    }
}
