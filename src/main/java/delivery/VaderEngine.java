/*
 * Each dispatch samples the log by its control action, counts it under its config key, stores the
 * encoded message in the LogRecord table, and uploads its channel at once when the call is sync or
 * the channel is real-time. upload reads a channel's rows in seq order. It deletes them only after
 * the repository reports success, so unsent logs wait for the next flush or immediate upload of
 * that channel.
 */
package delivery;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.Channel;
import com.kuaishou.android.vader.LogControlEngine;
import com.kuaishou.android.vader.config.ControlAction;
import com.kuaishou.android.vader.persistent.LogRecordStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import repository.LiveRepository;

/**
 * Log delivery: the control config picks each log's channel and sample ratio, kept logs wait in the
 * log database, and a channel's logs go to the uploader on flush (real-time logs and sync dispatches
 * at once). Each config key counts its logs in preferences.
 */
public class VaderEngine {
    private final LogControlEngine control;
    private final LogRecordStore store;
    private final LiveRepository repository;
    private final SharedPreferences sequences;
    private final Random random = new Random();

    public VaderEngine(LogControlEngine control, LogRecordStore store, LiveRepository repository,
            SharedPreferences sequences) {
        this.control = control;
        this.store = store;
        this.repository = repository;
        this.sequences = sequences;
    }

    public void report(MessageNano message, Channel channel, String configKey) {
        dispatch(message, channel, configKey, false);
    }

    /** One future per delivery the log needs; empty when the sample ratio drops it. */
    public List<Future<Boolean>> dispatch(MessageNano message, Channel channel, String configKey, boolean sync) {
        ControlAction action = control.parse(message);
        // The log is kept only when the random draw in [0,1) is below the ratio. With ratio 0.25,
        // a draw of 0.3 drops it and 0.1 keeps it; ratio 0 drops every log, and ratio 1 keeps
        // every log.
        if (random.nextFloat() >= action.getSampleRatio()) {
            return Collections.emptyList();
        }
        // The channel from the control config wins; the caller's channel is used only when the
        // action names none.
        Channel target = action.getChannel() != null ? action.getChannel() : channel;
        // Only logs that survive sampling are counted, and each is counted before its row is
        // written.
        sequences.edit().putLong(configKey, sequences.getLong(configKey, 0L) + 1).apply();
        ContentValues values = new ContentValues();
        values.put("channel", target.name());
        values.put("payload", MessageNano.toByteArray(message));
        store.database.getWritableDatabase().insert("LogRecord", null, values);
        // Deferred logs get a future that yields true at once; they are only stored, and go out on
        // a later flush.
        FutureTask<Boolean> delivery = new FutureTask<>(() -> Boolean.TRUE);
        if (sync || target == Channel.REAL_TIME) {
            // The upload runs on the caller's thread when run() is called below. A failed upload
            // yields null, not false.
            delivery = new FutureTask<>(() -> upload(target) ? Boolean.TRUE : null);
        }
        delivery.run();
        return Collections.singletonList(delivery);
    }

    public long sequence(String configKey) {
        return sequences.getLong(configKey, 0L);
    }

    public void clearKey(String key) {
        sequences.edit().remove(key).apply();
    }

    public void flush() {
        for (Channel channel : Channel.values()) {
            upload(channel);
        }
    }

    /** Sends the channel's waiting logs; they leave the database only when the upload succeeds. */
    private boolean upload(Channel channel) {
        SQLiteDatabase db = store.database.getWritableDatabase();
        List<byte[]> logs = new ArrayList<>();
        long lastSeq = -1;
        try (Cursor cursor = db.query("LogRecord", new String[]{"seq", "payload"}, "channel = ?",
                new String[]{channel.name()}, null, null, "seq")) {
            while (cursor.moveToNext()) {
                lastSeq = cursor.getLong(0);
                logs.add(cursor.getBlob(1));
            }
        }
        if (logs.isEmpty()) {
            // An empty channel counts as sent.
            return true;
        }
        boolean sent;
        try {
            sent = repository.upload(channel, logs);
        } catch (Exception e) {
            // A thrown upload is reported through the store's callback and treated as a failed
            // send, so the rows stay.
            store.logCallback.onError(e);
            sent = false;
        }
        if (sent) {
            // Deleting by seq up to lastSeq removes only the rows read above. Rows inserted after
            // the query keep waiting.
            db.delete("LogRecord", "channel = ? AND seq <= ?", new String[]{channel.name(), String.valueOf(lastSeq)});
        }
        return sent;
    }
}
