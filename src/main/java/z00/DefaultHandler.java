package z00;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeMethod;
import bridge.context.BridgeCallContext;
import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.yoda.bridge.YodaException;
import java.lang.reflect.InvocationTargetException;
import report.ErrorReporter;

/**
 * Runs the bridge method on the calling thread; a failure goes to the call and its callback, with
 * the code that the failure carries, else 500.
 */
public class DefaultHandler implements BridgeHandler {
    public static final int ERROR_CODE = 500;

    @Override
    public <T> void handle(BridgeCallContext callContext, BridgeMethod<T> bridge, String params, BridgeCallback<T> callback) {
        long start = System.currentTimeMillis();
        try {
            bridge.invoke(callContext, params, callback);
        } catch (YodaException e) {
            fail(callContext, callback, e.mResult, e);
        } catch (InvocationTargetException e) {
            Throwable error = e.getTargetException() != null ? e.getTargetException() : e;
            // A method that fails with a result code answers with that code.
            fail(callContext, callback, error instanceof BridgeInvokeException ? ((BridgeInvokeException) error).code : ERROR_CODE, error);
        } catch (Throwable e) {
            fail(callContext, callback, ERROR_CODE, e);
        } finally {
            callContext.executeTime = System.currentTimeMillis() - start;
        }
    }

    private static <T> void fail(BridgeCallContext callContext, BridgeCallback<T> callback, int code, Throwable error) {
        ErrorReporter.reportCall(callContext, code, error);
        if (callback != null) {
            callback.onError(code, error.getMessage(), null);
        }
    }
}
