/*
 * Error handler at the end of the activation chain: it logs the failure's message and, under the
 * activator's lock, clears its subscription so the next start call can launch a new run.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import app.renvimex.CalveLioLogger;

public final class ActiveFailureConsumer implements Consumer {
    public final BdCardActivator activator;

    public ActiveFailureConsumer(BdCardActivator activator) {
        this.activator = activator;
    }

    @Override
    public final void accept(Object object) {
        BdCardActivator activator = this.activator;
        Throwable throwable = (Throwable) object;
        CalveLioLogger.getInstance().log("BdCard", "bdCard active failed\uff1a" + throwable.getMessage());
        synchronized (activator) {
            activator.subscription = null;
        }
    }
}
