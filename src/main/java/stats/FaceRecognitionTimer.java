/*
 * Measures the milliseconds from construction to a report call. It sends the elapsed time, the
 * caller's key and a type code as a FACE_RECOGNITION_LOAD antispam metric with a sample ratio of
 * 1.0.
 */
package stats;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;

public class FaceRecognitionTimer {
    /**
     * The start time is captured once, when the object is built, so repeated report calls measure
     * from the same point and report growing times.
     */
    public final long startTime = System.currentTimeMillis();

    public void report(int i, String str) {
        if (PatchProxy.isSupport(FaceRecognitionTimer.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), str, this, FaceRecognitionTimer.class, "1")) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        if (PatchProxy.isSupport(AntispamReporter.class) && PatchProxy.applyVoidThreeRefs(str, Long.valueOf(currentTimeMillis), Integer.valueOf(i), null, AntispamReporter.class, "1")) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("bizKey", str);
        hashMap.put("timeCost", Long.valueOf(currentTimeMillis));
        hashMap.put(AntispamReporter.TYPE_KEY, Integer.valueOf(i));
        AntispamReporter.report(hashMap, "FACE_RECOGNITION_LOAD", 1.0f);
    }
}
