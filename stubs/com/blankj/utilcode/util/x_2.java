// Stand-in for utilcode's PermissionUtils under its shortened name: the pending request (j) and
// the permissions it asks (f_3), which the real class keeps private.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public class x_2 {

    public static x_2 j;

    public final List<String> f_3 = new ArrayList<>();
}
