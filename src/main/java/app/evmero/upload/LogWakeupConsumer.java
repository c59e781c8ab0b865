/*
 * On each emitted tick, uploads up to 500 queued entries with the flag true, but only while the
 * network is connected; the tick value itself is ignored.
 */
package app.evmero.upload;

import com.kwai.kanas.internal.LogSender;

import network.NetworkUtils;

public final class LogWakeupConsumer implements io.reactivex.functions.Consumer {
    public final LogSender logger;

    public LogWakeupConsumer(LogSender logSender) {
        this.logger = logSender;
    }

    @Override
    public final void accept(Object obj) {
        LogSender logSender = this.logger;
        Long l = (Long) obj;
        if (NetworkUtils.isNetworkConnected(logSender.context)) {
            logSender.upload(logSender.queue.take(500), true);
        }
    }
}
