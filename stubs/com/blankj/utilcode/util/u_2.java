// Stand-in for utilcode's permission screen delegate under its shortened name.
package com.blankj.utilcode.util;

public class u_2 {
}
