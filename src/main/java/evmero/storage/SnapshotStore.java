package evmero.storage;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;
import prefs.EditorUtils;

/**
 * The log SDK's preferences: foreground time saved by the app-usage and heartbeat snapshots until
 * it is reported (with the snapshot event itself), and the log settings the server sent.
 */
public final class SnapshotStore {
    static final String NAME = "kanas_snapshot";
    private static final SnapshotStore INSTANCE = new SnapshotStore();

    private SnapshotStore() {
    }

    public static SnapshotStore get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppEnv.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public long getAppUsageSnapshotDuration() {
        return prefs().getLong("app_usage_snapshot_duration", 0L);
    }

    public long getHeartBeatSnapshotDuration() {
        return prefs().getLong("heart_beat_snapshot_duration", 0L);
    }

    /** Drops the saved app-usage time once it has been reported. */
    public void resetAppUsageDuration() {
        EditorUtils.apply(edit().remove("app_usage_snapshot_duration").remove("app_usage_snapshot"));
    }

    /** Drops the saved heartbeat time once it has been reported. */
    public void resetHeartBeatDuration() {
        EditorUtils.apply(edit().remove("heart_beat_snapshot_duration").remove("heart_beat_snapshot"));
    }
}
