package listener;

import com.facebook.react.bridge.ReactContext;

/** Told of each JS exception a KRN page reports, with its message and extra data (JSON). */
public interface KrnErrorListener {
    void reportJsException(ReactContext reactContext, boolean isFatal, String message, String extraDataAsJson);
}
