package raldelio;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Server switches of third-party login. */
public final class LoginSwitches {
    private LoginSwitches() {
    }

    /** Whether WeChat login is offered without asking the WeChat SDK whether the app is installed. */
    public static boolean isWechatAlwaysAvailable() {
        return SwitchConfig.getInstance().getBooleanValue("enableWechatLoginAlwaysAvailable", false);
    }

    /** Whether a WeChat authorization result is also taken from the WechatAuthEvent on the bus. */
    public static boolean isWechatEventEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableWechatAuthEvent", false);
    }

    /** Whether the full-screen login opens the phone login page instead. */
    public static boolean isPhoneLoginEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enablePhoneLogin", false);
    }
}
