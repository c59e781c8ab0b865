/*
 * Completion action that reports a connect time to the bizType's stats reporter, passing true and
 * the stored long value.
 */
package app.message.client;

import im.report.ImStatsReporter;

import io.reactivex.functions.Action;

public final class MarkReadAction implements Action {
    public final String bizType;
    public final long seq;

    @Override
    public final void run() {
        ImStatsReporter.getInstance(this.bizType).reportConnectTime(true, this.seq);
    }

    public MarkReadAction(String bizType, long seq) {
        this.bizType = bizType;
        this.seq = seq;
    }
}
