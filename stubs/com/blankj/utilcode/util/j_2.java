// Stand-in for utilcode's accept-all file filter under its shortened name.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class j_2 implements FileFilter {

    @Override
    public boolean accept(File pathname) {
        return true;
    }
}
