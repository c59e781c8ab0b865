/*
 * ErrorHandler whose two methods pass the throwable to PatchProxy under separate indices and
 * discard the result; no other handling happens.
 */
package app.error;

import com.kwai.robust.PatchProxy;

import errors.ErrorHandler;

public class ThrowableHandler implements ErrorHandler {
    @Override
    public void handleError(@androidx.annotation.NonNull Throwable throwable) {
        PatchProxy.applyVoidOneRefs(throwable, this, ThrowableHandler.class, "1");
    }

    @Override
    public void handleFatalError(@androidx.annotation.NonNull Throwable throwable) {
        PatchProxy.applyVoidOneRefs(throwable, this, ThrowableHandler.class, "2");
    }
}
