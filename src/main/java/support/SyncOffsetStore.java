package support;

import android.content.Context;
import android.content.SharedPreferences;

import app.im.account.AccountHelper;
import appenv.AppEnv;

/**
 * Where the session sync of each sub-business resumes: the server's sync offset and the client
 * data status it last reported, kept in preferences per user, as the rest of the IM store is.
 */
public final class SyncOffsetStore {
    private SyncOffsetStore() {
    }

    public static SharedPreferences prefs(String subBiz) {
        Context context = AppEnv.CONTEXT != null ? AppEnv.CONTEXT : AppEnv.APP;
        return context.getSharedPreferences("im_session_sync_" + (subBiz == null ? "" : subBiz) + "_" + AccountHelper.getUserId(),
                Context.MODE_PRIVATE);
    }

    public static long getOffset(String subBiz) {
        return prefs(subBiz).getLong("offset", 0L);
    }

    public static void updateOffset(String subBiz, long offset) {
        prefs(subBiz).edit().putLong("offset", offset).apply();
    }

    public static int getStatus(String subBiz) {
        return prefs(subBiz).getInt("client_data_status", 0);
    }

    public static void updateStatus(String subBiz, int status) {
        prefs(subBiz).edit().putInt("client_data_status", status).apply();
    }

    /** Forgets where the sync was, so the next one starts from the beginning. */
    public static void clear(String subBiz) {
        prefs(subBiz).edit().clear().apply();
    }
}
