package androidx.core.view;

/** How a ViewPagerTabHost scrolls its tab strip (setScrollStrategy); the app's own type under this package. */
public interface ScrollStrategy {
}
