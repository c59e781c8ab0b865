/*
 * Runnable that pushes a new session id into a log service when run. It skips the update when the
 * id is empty or already equals the service's current id.
 */
package evmero.flush;

import com.kwai.kanas.services.LogService;

import util.StringUtils;

public final class UpdateIdTask implements Runnable {
    public final LogService service;
    public final String sessionId;

    public UpdateIdTask(final LogService service, final String sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        if (!StringUtils.equals(service.sessionId, this.sessionId) && !StringUtils.isEmpty(this.sessionId)) {
            // The field is set first, so the log manager receives the same value now stored on the
            // service.
            service.sessionId = this.sessionId;
            service.getLogManager().updateSessionId(service.sessionId);
        }
    }
}
