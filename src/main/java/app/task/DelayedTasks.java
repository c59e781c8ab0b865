package app.task;

/** Time for the app's delayed work. */
public final class DelayedTasks {

    private DelayedTasks() {
    }

    /** Wall-clock milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** True for about ratio of the calls (ratio 0..1); 1 or more always, 0 or less never. */
    public static boolean sampleByRatio(float ratio) {
        return ratio >= 1f || (ratio > 0f && Math.random() < ratio);
    }
}
