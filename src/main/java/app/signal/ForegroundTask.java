/*
 * Runnable that makes the SignalManager refresh its user, then logs the id from its config
 * together with its appForeground flag.
 */
package app.signal;

import com.kwai.chat.sdk.signal.SignalManager;

import signallog.SignalLog;

public class ForegroundTask implements Runnable {
    public final SignalManager signalManager;

    public ForegroundTask(SignalManager signalManager) {
        this.signalManager = signalManager;
    }

    @Override
    public void run() {
        signalManager.refreshUser();
        SignalLog.info("KwaiSignalManager", (new StringBuilder()).append(" setUserId :").append(signalManager.getConfig().getA()).append(" appForeground :").append(signalManager.appForeground).toString());
    }
}
