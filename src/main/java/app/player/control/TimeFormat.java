/*
 * Converts between milliseconds, mm:ss text and integer seek bar progress; GestureSeekHandler uses
 * the two scaling methods in opposite directions.
 */
package app.player.control;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TimeFormat {
    static public String formatTime(long time) {
        if (PatchProxy.isSupport(TimeFormat.class)) {
            Object result = PatchProxy.applyOneRefs(time, null, TimeFormat.class, "1");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
        }
        // Whole seconds are split into minutes and a remainder, each zero-padded below 10: 754000
        // ms gives 12 min 34 s, so 12:34. Minutes are not capped.
        final long minute = (time / 1000) / 60;
        final long sec = (time / 1000) - 60 * minute;
        final StringBuilder b = new StringBuilder();
        if (minute < 10) {
            b.append("0");
        }
        b.append(minute);
        b.append(":");
        if (sec < 10) {
            b.append("0");
        }
        b.append(sec);
        return b.toString();
    }

    public static int scaleProgress(long position, long duration, int max) {
        final int result;
        // 30000 of 120000 ms at max 1000 gives 250; a non-positive duration yields 0.
        if (duration > 0) {
            result = (int) ((position * 1f) / duration * max);
        } else {
            result = 0;
        }
        return result;

    }

    public static long scaleTime(int progress, int max, long duration) {
        // Inverse of scaleProgress: progress 500 of 1000 over 60000 ms gives 30000.
        return (long) (progress * 1f * duration / max);
    }
}
