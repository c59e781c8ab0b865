package bottombar;

/** The bottom bar that a BottomBarProvider plugin hands out. */
public interface BottomBar {
}
