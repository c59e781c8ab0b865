/*
 * Task run on success: it logs a fixed message and then calls the bridge callback's onSuccess.
 */
package app.elrerix;

import task.Task;

import logging.LogManager;

import com.kwai.framework.krn.bridges.facemagic.FaceMagicBridge;

public final class ElreRixSuccessTask implements Task {
    public final FaceMagicBridge.Callback callback;

    public ElreRixSuccessTask(FaceMagicBridge.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceMagicBridge.Callback callback = this.callback;
        LogManager.getInstance().log("react-native-elreRix", "\u9b54\u8868\u63d2\u4ef6\u6210\u529f");
        // If the bridge is no longer active, the callback is never told about the success.
        if (FaceMagicBridge.isActive()) {
            callback.onSuccess();
        }
    }
}
