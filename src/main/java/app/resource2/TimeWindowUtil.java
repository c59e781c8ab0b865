/*
 * Inclusive window check: a start greater than the end always returns false, and a start equal to
 * the end matches one instant.
 */
package app.resource2;

public final class TimeWindowUtil {

    /**
     * 判断当前时间是否在某个时间窗口内，传入的时间戳为毫秒级别。
     */
    public static boolean isWithinTimeRange(long startTime, long endTime) {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis >= startTime && currentTimeMillis <= endTime;
    }
}
