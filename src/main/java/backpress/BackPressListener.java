package backpress;

/** A page that hears the back key; byUser is false when the back comes from code. Returns true when handled. */
public interface BackPressListener {
    boolean onBackPressed(boolean byUser);
}
