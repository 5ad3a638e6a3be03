// Stand-in for utilcode's two-level cache under its shortened name: exposes the memory cache (a)
// and the disk cache (b), which the real CacheDoubleUtils keeps private; both hand on to the real
// CacheMemoryUtils and CacheDiskUtils.
package com.blankj.utilcode.util;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();

    public final h a = new h();
    public final e_2 b = new e_2();

    public static f_2 getInstance() {
        return INSTANCE;
    }
}
