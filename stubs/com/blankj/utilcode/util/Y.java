// Stand-in for a utilcode interface under its shortened name; no member is called.
package com.blankj.utilcode.util;

public interface Y {
}
