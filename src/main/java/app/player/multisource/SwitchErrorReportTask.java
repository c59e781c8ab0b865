/*
 * Reports a source-switch failure as a JSON event with the error code and the throwable's stack
 * trace, sent under the name SourceSwitchRunnerException with the value 5; MultiSourcePlayerImpl
 * runs it on a thread pool.
 */
package app.player.multisource;

import android.util.Log;

import app.metrics2.EventReporter;

import com.kwai.robust.PatchProxy;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchErrorReportTask implements Runnable {

    public int code;

    public Throwable throwable;

    public SwitchErrorReportTask(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, SwitchErrorReportTask.class, "1")) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", this.code);
            jsonObject.put("exception", Log.getStackTraceString(this.throwable));

            EventReporter.report("SourceSwitchRunnerException", jsonObject.toString(), 5);
        } catch (JSONException e) {
            AppLogger.get().error("SwitchRunnerReportRunna", e);
        }
    }
}
