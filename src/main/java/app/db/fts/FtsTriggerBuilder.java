package app.db.fts;

import im.report.ImStatsReporter;

/** Builds the triggers that keep the full-text index of the message table in step. */
public final class FtsTriggerBuilder {
    private FtsTriggerBuilder() {
    }

    /** CREATE TRIGGER IF NOT EXISTS name event [when] BEGIN body END */
    public static String buildTrigger(String name, String event, String when, String body) {
        return "CREATE TRIGGER IF NOT EXISTS " + name + event + when + " BEGIN " + body + " END";
    }

    /** Reports how setting up the full-text index ended: 1 done, 2 failed. */
    public static void reportResult(int result) {
        ImStatsReporter reporter = ImStatsReporter.getInstance(null);
        java.util.Map<String, Object> params = reporter.buildCommandParams("IMSDK.FTS.CreateTrigger");
        if (result != 1) {
            reporter.addErrorInfo(params, result, "creating the full-text triggers failed");
        }
        reporter.reportEvent(params);
    }
}
