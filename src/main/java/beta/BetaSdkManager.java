package beta;

/** The beta (test build) SDK's manager; one per process, made on first use. */
public class BetaSdkManager {
    public static BetaSdkManager sInstance;
}
