// Stand-in for utilcode's permission screen delegate (PermissionUtils.PermissionActivityImpl, which
// the real library keeps package-private) under its shortened name.
package com.blankj.utilcode.util;

public class u_2 {
}
