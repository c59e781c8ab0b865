/*
 * Builds, but never writes, log strings for one operation: every text method ends in format, which
 * puts getPrefix in front, and the cost methods add the milliseconds since construction.
 */
package logging;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A traced IM operation: its tag, an id that tells runs of the same operation apart, and its start time.
 * Each call gives one log line prefixed with the tag and id.
 */
public class LogTrace {
    /**
     * Shared by all traces, so ids rise across the process; incrementAndGet makes the first id 1.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    private final String tag;
    private final long id = NEXT_ID.incrementAndGet();
    /**
     * elapsedRealtime is monotonic and keeps counting through sleep, so costs are unaffected by
     * wall-clock changes.
     */
    private final long startTime = SystemClock.elapsedRealtime();

    public LogTrace(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getPrefix() {
        // Tag send with id 7 gives "[send][7]"; toString returns the same.
        return "[" + tag + "][" + id + "]";
    }

    public String prefix() {
        return getPrefix();
    }

    public String format(String message) {
        return getPrefix() + " " + message;
    }

    public String msg(String message) {
        return format(message);
    }

    public String log(String message) {
        return format(message);
    }

    public String withMessage(String message) {
        return format(message);
    }

    public String withPrefix(String message) {
        return format(message);
    }

    public String formatMessage(String message) {
        return format(message);
    }

    public String traceMessage(String message) {
        return format(message);
    }

    /**
     * Called 120 ms after construction, mark("sent") gives "[send][7] sent cost: 120".
     */
    public String mark(String message) {
        return format(message + " cost: " + elapsed());
    }

    /**
     * String concatenation uses the throwable's toString, its class name and message, without the
     * stack trace.
     */
    public String formatError(Throwable error) {
        return format("error: " + error);
    }

    public String traceError(Throwable error) {
        return formatError(error);
    }

    public String withError(Throwable error) {
        return formatError(error);
    }

    public String describe(Throwable error) {
        return formatError(error);
    }

    public String start() {
        return format("start");
    }

    public String begin() {
        return start();
    }

    public String startMessage() {
        return start();
    }

    /**
     * Same cost as getSummary, but with "end, " before it.
     */
    public String end() {
        return format("end, cost: " + elapsed());
    }

    public String getSummary() {
        return format("cost: " + elapsed());
    }

    public String toLogString() {
        return getSummary();
    }

    private long elapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    @Override
    public String toString() {
        return getPrefix();
    }
}
