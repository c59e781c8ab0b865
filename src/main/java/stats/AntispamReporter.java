/*
 * The entry point for antispam metrics: report wraps its arguments in an AntispamReportTask and
 * submits it through ThreadPools.execute, where the record is built and logged.
 */
package stats;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import threads.ThreadPools;

public class AntispamReporter {
    public static final String TYPE_KEY = "type";

    /**
     * The argument order here is map, key, ratio, while the task's constructor takes ratio, key,
     * map.
     */
    public static void report(Map<String, Object> map, String str, float f) {
        if (PatchProxy.isSupport(AntispamReporter.class) && PatchProxy.applyVoidThreeRefs(map, str, Float.valueOf(f), null, AntispamReporter.class, "3")) {
            return;
        }
        ThreadPools.execute(new AntispamReportTask(f, str, map));
    }
}
