package shareflow;

/** Callback of a share opened through ShareDelegate.openShare. */
public interface ShareCallback {
}
