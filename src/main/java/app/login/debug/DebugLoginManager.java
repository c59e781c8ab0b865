/*
 * Process-wide debug login helper. It reports the current environment name, lazily loads the saved
 * debug accounts from preferences JSON and caches them. It also starts the phone login page with
 * parameters chosen from login flow flags and device type. Its KeyState store is what
 * DebugLoginSubscriber uses to run the login steps.
 */
package app.login.debug;

import android.app.Activity;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.util.LoginPageLauncher;

import device.DeviceInfo;

import env.Environment;
import env.Switches;

import java.util.ArrayList;
import java.util.List;

import json.JsonUtils;

import loginparams.LoginParams;

import loginsettings.LoginFlags;
import loginsettings.LoginMode;
import loginsettings.Prefs;

import app.security.keys.KeyState;

import loginutils.LoginUtils;

import toast.impl.ToastPopup;

public class DebugLoginManager {
    /**
     * Null until the first getAccounts call; after that the same mutable list is returned every
     * time.
     */
    public List<DebugAccount> accounts;
    public KeyState store;

    /**
     * The holder class creates the instance on first access, relying on class initialisation for
     * one-time setup.
     */
    public static DebugLoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final DebugLoginManager INSTANCE = new DebugLoginManager();
    }

    public DebugLoginManager() {
        this.store = new KeyState();
    }

    public String getEnvName() {
        Object apply = PatchProxy.apply(null, this, DebugLoginManager.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Staging takes precedence; otherwise the enable_test switch, default false, picks Test or
        // the production label.
        if (Environment.isStaging()) {
            return "Staging";
        }
        return Switches.getBoolean("enable_test", false) ? "Test" : "正式";
    }

    public List<DebugAccount> getAccounts() {
        Object apply = PatchProxy.apply(null, this, DebugLoginManager.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Loaded once; later edits to the returned list stay in memory and are not written back to
        // preferences here.
        if (this.accounts == null) {
            this.accounts = new ArrayList();
            this.accounts.addAll(readAllDebugAccounts());
        }
        return this.accounts;
    }

    private List<DebugAccount> readAllDebugAccounts() {
        Object apply = PatchProxy.apply(null, this, DebugLoginManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        String string = Prefs.get().getString("debug_account_login_info", "");
        // A missing or empty preference gives an empty list without calling the JSON parser.
        return string != null && !string.equals("")
                ? (List) JsonUtils.fromJson(string, new AccountListTypeToken(this).getType())
                : new ArrayList<>();
    }

    public final void startPhoneLogin(Activity activity) {
        LoginParams builder;
        if (!PatchProxy.applyVoidOneRefs(activity, this, DebugLoginManager.class, "9")) {
            // Enabled is set by the first matching rule: in the alternate flow it is true only for
            // device type 11; else if LoginFlags is set it is false; else it is true only when the
            // login mode is 2.
            int deviceType = DeviceInfo.getType();
            boolean z = true;
            if (LoginUtils.isAlternateFlow()) {
                LoginParams.Builder builder2 = new LoginParams.Builder();
                if (deviceType != 11) {
                    z = false;
                }
                builder2.setEnabled(z);
                builder = builder2.build();
            } else if (LoginFlags.isSet()) {
                LoginParams.Builder builder3 = new LoginParams.Builder();
                builder3.setEnabled(false);
                builder = builder3.build();
            } else {
                LoginParams.Builder builder4 = new LoginParams.Builder();
                if (LoginMode.getMode() != 2) {
                    z = false;
                }
                builder4.setEnabled(z);
                builder = builder4.build();
            }
            // Set after all three branches, just before launching the phone login page.
            builder.mCurrentPhoneInput = true;
            LoginPageLauncher a = LoginPageLauncher.factory.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
            a.setContext(activity);
            a.launch(builder);
            ToastPopup.makeText(R.style.style_toast_alert, 2131770000);
        }
    }
}
