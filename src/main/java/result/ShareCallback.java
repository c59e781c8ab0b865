package result;

/** Told how a share to IM ended. */
public interface ShareCallback {
}
