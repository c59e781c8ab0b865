package trustdevice;

import android.content.Context;
import app.login.LoginScreenLauncher;
import loginsession.SessionConfig;

/** Trusted-device verification (plugin key -1712118428): a launch of the verification screen for a session. */
public interface TrustDevicePlugin {
    LoginScreenLauncher buildVerifyLauncher(Context context, SessionConfig config);
}
