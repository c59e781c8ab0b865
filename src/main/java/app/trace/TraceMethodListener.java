/*
 * Wraps each instrumented method in an Android trace section named method_className while
 * TraceState is enabled.
 */
package app.trace;

import android.os.Trace;

import com.kwai.robust.Robust;

/**
 * robust-cd trace 插桩执行入口
 */
public class TraceMethodListener implements Robust.MethodListener {

    @Override
    public void onMethodEntry(Class clazz, String method) {
        if (TraceState.isEnabled()) {
            String builder = method + "_" + clazz.getName();
            // Trace section names may not exceed 127 characters, so longer ones are truncated.
            Trace.beginSection(builder.length() > 127 ? builder.substring(0, 127) : builder);
        }
    }

    @Override
    public void onMethodExit(Class clazz, String method) {
        if (TraceState.isEnabled()) {
            Trace.endSection();
        }
    }
}
