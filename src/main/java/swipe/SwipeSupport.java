package swipe;

/** A page that can be closed by swiping back. */
public interface SwipeSupport {
    boolean isSwipeEnabled();

    void setSwipeBackEnabled(boolean enabled);
}
