package testing;

import account.LoginResponse;

import java.util.HashMap;
import java.util.Map;

import login.action.LoginActionFactory;
import server.AccountServer;

/** Logs a mobile account in as a user does: the account's password on the account server, then the app's mobile login (type 1). */
public final class PasswordLogins {
    private PasswordLogins() {
    }

    public static LoginResponse login(String mobile) {
        AccountServer.get().setMobilePassword("+86", mobile, "pw-" + mobile);
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", mobile);
        form.put("password", "pw-" + mobile);
        return (LoginResponse) LoginActionFactory.createAction(1).fetch(null, form).blockingFirst();
    }
}
