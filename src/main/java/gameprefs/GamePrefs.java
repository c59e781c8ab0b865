package gameprefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The preferences of the game center (download records, downloaded games).
 */
public final class GamePrefs {
    public static final SharedPreferences sPrefs =
            AppEnv.getContext().getSharedPreferences("game_center", Context.MODE_PRIVATE);

    private GamePrefs() {
    }
}
