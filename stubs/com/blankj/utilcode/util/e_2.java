// Stand-in for utilcode's disk cache under its shortened name: hands on to CacheDiskUtils.
package com.blankj.utilcode.util;

public class e_2 {

    public byte[] b(String key) {
        return CacheDiskUtils.getInstance().getBytes(key);
    }

    /** Keeps bytes under key for saveTime seconds (-1: for good). */
    public void c(byte[] bytes, String key, int saveTime) {
        CacheDiskUtils.getInstance().put(key, bytes, saveTime);
    }
}
