// Stand-in for the image-zoom library's display types.
package com.stark.imgedit.view.imagezoom;

public enum DisplayType {
    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER
}
