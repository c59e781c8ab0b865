package verifyplugin;

import android.content.Context;
import app.login.LoginScreenLauncher;
import loginparams.VerifyParams;

/** Login verification (plugin key -1712118428): a launch of the phone verification screen. */
public interface VerifyPlugin {
    LoginScreenLauncher createVerifyLauncher(Context context, VerifyParams params);
}
