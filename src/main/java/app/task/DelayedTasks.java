package app.task;

/** Time for the app's delayed work. */
public final class DelayedTasks {

    private DelayedTasks() {
    }

    /** Wall-clock milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
