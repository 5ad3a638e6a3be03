// Stand-in for SmartRefreshLayout's refresh states (renamed package): the order of the constants
// is the kernel's (AdEventDispatcher.setRefreshState switches on the ordinal).
package refreshstate;

public enum RefreshPhase {
    None(false, false, false),
    PullDownToRefresh(true, false, false),
    PullUpToLoad(true, false, false),
    PullDownCanceled(false, false, false),
    PullUpCanceled(false, false, false),
    ReleaseToRefresh(true, false, false),
    ReleaseToLoad(true, false, false),
    ReleaseToTwoLevel(true, false, false),
    TwoLevelReleased(false, false, false),
    RefreshReleased(false, false, false),
    LoadReleased(false, false, false),
    Refreshing(false, true, false),
    Loading(false, true, false),
    TwoLevel(false, true, false),
    RefreshFinish(false, false, true),
    LoadFinish(false, false, true),
    TwoLevelFinish(false, false, true);

    public final boolean dragging;
    public final boolean opening;
    public final boolean finishing;

    RefreshPhase(boolean dragging, boolean opening, boolean finishing) {
        this.dragging = dragging;
        this.opening = opening;
        this.finishing = finishing;
    }
}
