package share;

/** Told whether a share went through, with the share's error code. */
public interface ShareResultListener {
    void onResult(boolean result, int errorCode);
}
