package launch;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** Launch timing of the app kept in preferences (launch times, init-module times, the one-shot "canLogTTI" flag). */
public final class EventData {
    public static final SharedPreferences preferences =
            AppEnv.getAppContext().getSharedPreferences("llcrm_launch_event", Context.MODE_PRIVATE);

    private EventData() {
    }

    public static void setCanLogTti(boolean canLog) {
        preferences.edit().putBoolean("canLogTTI", canLog).apply();
    }
}
