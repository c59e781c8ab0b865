package pluginpreload;

/** Buckets (of 1000) of the live plugin preload experiment groups "exp2" and "exp3". */
public final class LivePluginPreloadExperimentHelper {
    public static final int[] exp2Value = range(0, 50);
    public static final int[] exp3Value = range(50, 100);

    private LivePluginPreloadExperimentHelper() {
    }

    private static int[] range(int from, int to) {
        int[] slots = new int[to - from];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = from + i;
        }
        return slots;
    }
}
