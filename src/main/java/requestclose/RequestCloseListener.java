package requestclose;

/** A modal page asked to close (back press); true when it handled the request. */
public interface RequestCloseListener {
    boolean onRequestClose();
}
