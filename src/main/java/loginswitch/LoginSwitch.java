package loginswitch;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The server switch that makes the login entrance always offer the last user's one-click login. */
public final class LoginSwitch {
    public static final String KEY = "enableLastInformationLoginEntrance";

    private LoginSwitch() {
    }

    public static boolean isEnabled(SwitchConfig config) {
        return config != null && config.getBooleanValue(KEY, false);
    }
}
