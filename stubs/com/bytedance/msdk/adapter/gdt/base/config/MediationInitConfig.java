// Stand-in for the ByteDance mediation SDK's GDT adapter: the init config with its callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {

    private final Function<SparseArray<Object>, Object> mInitCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback) {
        mInitCallback = initCallback;
    }

    public Function<SparseArray<Object>, Object> getInitCallback() {
        return mInitCallback;
    }
}
