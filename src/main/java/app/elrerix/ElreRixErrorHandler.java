/*
 * RxJava error consumer that logs the failure's stack trace under a fixed tag and then tells the
 * bridge callback that the operation failed.
 */
package app.elrerix;

import java.util.Arrays;

import io.reactivex.functions.Consumer;

import logging.LogManager;

import com.kwai.framework.krn.bridges.facemagic.FaceMagicBridge;

public final class ElreRixErrorHandler implements Consumer {
    public final FaceMagicBridge.Callback callback;

    public ElreRixErrorHandler(FaceMagicBridge.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        FaceMagicBridge.Callback callback = this.callback;
        // The cast assumes the stream only delivers Throwables. The log prints the stack frames,
        // not the exception message.
        Throwable throwable = (Throwable) obj;
        LogManager.getInstance().log("react-native-elreRix", "\u9b54\u8868\u63d2\u4ef6\u5931\u8d25 Exception:" + Arrays.toString(throwable.getStackTrace()));
        callback.onFailure();
    }
}
