package koi;

/**
 * Launch of the fans-group (koi) React Native page; WelviLioNavigator.openWelviLioPage builds the
 * "kwai://koiPage" or "kwai://krn" route itself and checks for a patch under this key.
 */
public final class LaunchHelper {
    public static final String KEY_KOI_PARAMS = "KEY_KOI_PARAMS";

    private LaunchHelper() {
    }
}
