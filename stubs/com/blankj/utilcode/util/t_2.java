// Stand-in for utilcode's rationale answer (ShouldRequest) under its shortened name.
package com.blankj.utilcode.util;

public interface t_2 {

    void y(boolean shouldRequest);
}
