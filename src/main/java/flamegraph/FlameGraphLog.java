/*
 * Shows log text as a toast, posted through DelayedTasks, only while the DEBUG flag is true;
 * otherwise every log call does nothing.
 */
package flamegraph;

import com.kwai.robust.PatchProxy;

import utility.DelayedTasks;

public class FlameGraphLog {

    public final static Boolean DEBUG = false;

    public static void log(String text) {
        if (PatchProxy.applyVoidOneRefs(text, null, FlameGraphLog.class, "1")) {
            return;
        }
        if (DEBUG) {
            DelayedTasks.post(new ToastTask(text));
        }
    }

}
