package homelistener;

/** Answers whether the page handled the back press. */
public interface BackPressedListener {
    boolean onBackPressed(boolean back);
}
