package app.misc2;

/** A scrollable view that decides for itself whether a swipe starting on it may go to the page. */
public interface SwipeAllowable {
    boolean allowsSwipe();
}
