/*
 * Runnable that, when run, tells the given log service's log manager to flush.
 */
package evmero.flush;

import com.kwai.kanas.services.LogService;

public final class FlushTask implements Runnable {
    public final LogService service;

    public FlushTask(final LogService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.getLogManager().flush();
    }
}
