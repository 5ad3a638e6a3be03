// Stand-in for the image-zoom library's display types (renamed package).
package imagezoom;

public enum DisplayType {
    NONE,
    FIT_TO_SCREEN,
    FIT_IF_BIGGER
}
