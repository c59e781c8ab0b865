/*
 * Runnable that, when run, pulls up to 500 entries from the holder's sender queue and uploads them
 * with the flag false.
 */
package app.evmero.upload;

import com.kwai.kanas.internal.LogSender;
import com.kwai.kanas.internal.LogSenderHolder;

public final class DelayedRunnable implements Runnable {
    public final LogSenderHolder owner;

    public DelayedRunnable(LogSenderHolder logSenderHolder) {
        this.owner = logSenderHolder;
    }

    @Override
    public final void run() {
        LogSender logSender = this.owner.sender;
        logSender.upload(LogSender.getQueue(logSender).take(500), false);
    }
}
