// Stand-in for utilcode's memory cache under its shortened name: hands on to CacheMemoryUtils.
package com.blankj.utilcode.util;

public class h {

    public Object a(String key) {
        return CacheMemoryUtils.getInstance().get(key);
    }

    /** Keeps value under key for saveTime seconds (-1: for good). */
    public void c(int saveTime, String key, Object value) {
        CacheMemoryUtils.getInstance().put(key, value, saveTime);
    }
}
