package config;

/** Preference keys of the web container's stored state. */
public final class ConfigKeys {
    /** The page authorizations the user granted (command to record), as JSON. */
    public static final String authorizationRecords = "yoda_authorization_records";

    private ConfigKeys() {
    }
}
