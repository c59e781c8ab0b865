/*
 * Handles period-log upload errors. Each throwable always goes to ErrorMonitor, and its stack
 * trace also goes to EventReporter at warning level when the periodLogErrorReport switch is on.
 */
package com.velbeno.gifshow.log;

import android.util.Log;

import com.kwai.sdk.switchconfig.SwitchConfig;

import app.metrics2.EventReporter;

import io.reactivex.functions.Consumer;

import monitor.ErrorMonitor;

public final class PeriodLogErrorHandler implements Consumer {

    public static final PeriodLogErrorHandler INSTANCE = new PeriodLogErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        // An unset switch counts as off.
        if (SwitchConfig.get().getBoolean("periodLogErrorReport", false)) {
            EventReporter.report("PeriodLogUploadError", Log.getStackTraceString(t), Log.WARN);
        }
        ErrorMonitor.instance().report("PeriodLog", "PeriodLogUploadError", t);
    }
}
