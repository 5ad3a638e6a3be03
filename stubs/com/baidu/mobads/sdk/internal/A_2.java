// Stand-in for a helper of the Baidu ad SDK (shortened name): fills an event array and logs.
package com.baidu.mobads.sdk.internal;

import android.util.Log;
import android.util.SparseArray;

public class A_2 {

    /** Puts the event code under codeKey and the result type under typeKey. */
    public static void k(int code, SparseArray<Object> array, int codeKey, int typeKey, Class<?> type) {
        array.put(codeKey, code);
        array.put(typeKey, type);
    }

    public static void y(String message, Object value) {
        Log.i("AdLog", message + value);
    }
}
