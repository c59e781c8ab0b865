/*
 * Consumer that reports each Throwable it receives to the ImStatsReporter of clientId as a connect
 * error, with the flag set to true.
 */
package app.message.client;

import im.report.ImStatsReporter;

public final class SessionErrorReporter implements io.reactivex.functions.Consumer {
    public final String clientId;

    @Override
    public final void accept(Object value) {
        String clientId = this.clientId;
        Throwable error = (Throwable) value;
        ImStatsReporter.getInstance(clientId).reportConnectError(true, error);
    }

    public SessionErrorReporter(String clientId) {
        this.clientId = clientId;
    }
}
