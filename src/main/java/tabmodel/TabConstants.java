package tabmodel;

/**
 * Fixed tags and routes of the home screen's tab bar.
 */
public final class TabConstants {
    public static final TabConstants INSTANCE = new TabConstants();

    /** Tag of the home tab; the tab bar shows its KRN frame instead of a fragment. */
    public static final String HOME_TAG = "home";
    public static final String MESSAGE_TAG = "message";
    public static final String MINE_TAG = "mine";

    /** KRN route of the home tab. */
    public static final String HOME_URL = "llcrm://krn?bundleId=SyvoRaCrmHome&componentName=Home&themeStyle=1&isReportTTI=1";
    /** KRN routes of the message and mine tabs, built like the home route. */
    public static final String MESSAGE_URL = "llcrm://krn?bundleId=SyvoRaCrmMessage&componentName=Message&themeStyle=1";
    public static final String MINE_URL = "llcrm://krn?bundleId=SyvoRaCrmMine&componentName=Mine&themeStyle=1";

    /** Tab types: a KRN page or a Yoda web page. */
    public static final String TYPE_KRN = "krn";
    public static final String TYPE_YODA = "yoda";

    private TabConstants() {
    }
}
