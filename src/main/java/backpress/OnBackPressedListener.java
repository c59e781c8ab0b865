package backpress;

/**
 * Hears the back key first; returns true when it has handled it.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
