package app.krnerror;

import com.facebook.react.bridge.ReactContext;

import krnlog.KrnLog;
import listener.KrnErrorListener;

/** A KRN page's JS exception listener that writes each reported exception to the KRN log. */
public class ListenerFactory implements KrnErrorListener {

    @Override
    public void reportJsException(ReactContext reactContext, boolean isFatal, String message, String extraDataAsJson) {
        KrnLog.log("js exception fatal=" + isFatal + " message=" + message + " extra=" + extraDataAsJson);
    }
}
