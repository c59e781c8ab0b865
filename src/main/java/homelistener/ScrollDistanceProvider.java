package homelistener;

/** The page's current scroll distance. */
public interface ScrollDistanceProvider {
    int getScrollDistance();
}
