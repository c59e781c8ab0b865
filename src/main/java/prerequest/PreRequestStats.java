package prerequest;

import java.util.HashMap;

/** Stats of the requests sent ahead at launch (pre-requests), by request key, until the launch TTI is logged. */
public final class PreRequestStats {
    public static final PreRequestStats INSTANCE = new PreRequestStats();

    /** Whether pre-requests are still recorded. */
    public static boolean preRequestEnabled = true;
    public static long preRequestStart;
    public static final HashMap<String, Long> preRequestTimestamps = new HashMap<>();
    public static final HashMap<String, Long> preResponseTimestamps = new HashMap<>();
    public static final HashMap<String, Long> preRequestCost = new HashMap<>();
    public static final HashMap<String, Boolean> preRequestNoNet = new HashMap<>();
    public static final HashMap<String, Boolean> preRequestHitInfo = new HashMap<>();

    private PreRequestStats() {
    }
}
