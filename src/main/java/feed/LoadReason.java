package feed;

/**
 * Why a feed page was loaded, passed to PhotoPostListener.onLoaded; no caller in the tree names a reason.
 */
public enum LoadReason {
}
