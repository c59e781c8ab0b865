package snapshotcallback;

/** Waits for the recording helper: the recorded snapshot, or the error code when recording failed. */
public interface SnapshotCallback {
    void onSuccess(String snapshot);

    void onFailure(int errorCode);
}
