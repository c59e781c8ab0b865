package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import app.channel.PreferencesFactory;
import app.session.SessionManager;

/**
 * The store of one log channel: its records go to the log record store, numbered by a sequence id that is kept
 * in preferences and starts again with each app session.
 */
public class LiveStore {
    static final String PREFERENCES = "vader_channel_seq";

    public final Channel channel;
    public final LogRecordStore records;
    private final SharedPreferences preferences;

    public LiveStore(Channel channel, Context context, PreferencesFactory preferencesFactory, LogRecordStore records) {
        this.channel = channel;
        this.records = records;
        this.preferences = preferencesFactory.create(context, PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The sequence id of the channel's next record in the current session, from 1. */
    public synchronized long nextSeqId() {
        String session = SessionManager.getSessionId();
        String sessionKey = channel.name() + "_session";
        long seq = session.equals(preferences.getString(sessionKey, null)) ? preferences.getLong(channel.name(), 0L) : 0L;
        seq++;
        preferences.edit().putString(sessionKey, session).putLong(channel.name(), seq).apply();
        return seq;
    }
}
