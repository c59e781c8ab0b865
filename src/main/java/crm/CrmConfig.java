package crm;

/** Config of the merchant (CRM) home: the React Native bundle and component of the home page. */
public final class CrmConfig {
    public static final CrmConfig INSTANCE = new CrmConfig();

    public final String homeBundleId = "SyvoRaCrmHome";
    public final String homeComponentName = "Home";

    private CrmConfig() {
    }
}
