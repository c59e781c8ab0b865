/*
 * Bridges the plugin load to the token request. A loaded plugin starts
 * OneTapLogin.requestLoginAuth with the stored context, callback, source and type. A failed load
 * reports the error under PLUGIN and finishes the same callback as failed with
 * "Login_Plugin_Error".
 */
package login.gateway;

import android.content.Context;

import app.callback.LoginCallback;
import app.work.PluginTask;
import loginmodel.PrePhoneInfo;

/** Waits for the login gateway plugin to load, then asks the carrier for its token. */
public class LoginPluginTask implements PluginTask.TaskListener<String> {
    private final String pluginName;
    private final Context context;
    private final LoginCallback<PrePhoneInfo> callback;
    private final int src;
    private final int type;

    public LoginPluginTask(String pluginName, Context context, LoginCallback<PrePhoneInfo> callback, int src, int type) {
        this.pluginName = pluginName;
        this.context = context;
        this.callback = callback;
        this.src = src;
        this.type = type;
    }

    @Override
    public void onSucceed(String result) {
        // The loaded result string is not used; only the fact that the load succeeded matters.
        OneTapLogin.requestLoginAuth(context, callback, src, type);
    }

    @Override
    public void onFailed(Exception e) {
        OneTapLogin.reportError("load " + pluginName + " failed: " + e.getMessage(), "PLUGIN", context);
        OneTapLogin.finishLogin(callback, false, null, "Login_Plugin_Error", type, src);
    }
}
