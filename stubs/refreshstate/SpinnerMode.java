// Stand-in for SmartRefreshLayout's spinner styles (renamed package): how a header or footer
// follows the pull; scale ones are stretched to the pulled height.
package refreshstate;

public enum SpinnerMode {
    TRANSLATE(false),
    FIXED(false),
    SCALE(true);

    public final boolean scale;

    SpinnerMode(boolean scale) {
        this.scale = scale;
    }
}
