/*
 * Reports a share's end as one SOCIAL_SHARE_RESULT event: the configuration's business, subject,
 * method and mode, a SUCCESS or FAIL result, and the time between the start and end marks of its
 * performance stat.
 */
package sharelog;

import com.google.gson.JsonObject;

import app.metrics2.EventReporter;
import app.sharelog.SharePerformanceStat;
import share.ShareConfiguration;

/** Reports the end status of a share (succeeded or failed) with the time it took. */
public final class ShareStatusLogger {
    private ShareStatusLogger() {
    }

    public static void logResult(ShareConfiguration conf, boolean success) {
        // The stat is read without a null check, so a configuration without one throws here before
        // anything is reported.
        SharePerformanceStat stat = conf.getSharePerformanceStat();
        JsonObject params = new JsonObject();
        params.addProperty("sub_biz", conf.getSubBiz());
        params.addProperty("subject_id", conf.getSubjectId());
        params.addProperty("share_method", conf.getShareMethod());
        params.addProperty("share_mode", conf.getShareMode());
        params.addProperty("result", success ? "SUCCESS" : "FAIL");
        // Plain subtraction of the two recorded marks, in whatever unit the stat holds them; for
        // example, start 1200 and end 1500 report a cost of 300.
        params.addProperty("cost", stat.endTime - stat.startTime);
        EventReporter.report("SOCIAL_SHARE_RESULT", params.toString());
    }
}
