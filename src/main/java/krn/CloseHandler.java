package krn;

/** A host that closes a React Native page itself (e.g. a dialog that dismisses); true when it did. */
public interface CloseHandler {
    boolean handleClose(boolean fromJs);
}
