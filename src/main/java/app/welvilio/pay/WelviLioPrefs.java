package app.welvilio.pay;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** Preferences of the fans-group pages (e.g. whether the guide page was seen). */
public final class WelviLioPrefs {
    public static final SharedPreferences prefs =
            AppEnv.getAppContext().getSharedPreferences("llcrm_fans_group", Context.MODE_PRIVATE);

    private WelviLioPrefs() {
    }
}
