// Stand-in for utilcode's PermissionUtils under its shortened name: the pending request (sInstance)
// and the permissions it asks (mPermissionsRequest), which the real class keeps private.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;

public class x_2 {

    public static x_2 sInstance;

    public final List<String> mPermissionsRequest = new ArrayList<>();
}
