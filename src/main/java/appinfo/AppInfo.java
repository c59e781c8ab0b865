package appinfo;

/** The app build as the event log carries it. */
public interface AppInfo {
    String getUserId();

    String getChannel();

    String getProductName();

    String getHotfixPatchVersion();
}
