package app.conversation;

import logging.Logger2;
import database.KeyValueDatabase;
import com.kwai.imsdk.internal.entity.KeyValueDao;

import java.util.ArrayList;

/**
 * Writes the given key-value rows in one transaction. Failures are logged and swallowed, so the
 * caller is not told.
 */
public final class KeyValueInsertTask implements Runnable {

    public final ArrayList messages;
    /** The store of the user the rows were made for, taken when they are handed over: a later user's store never gets them. */
    private final KeyValueDao dao = KeyValueDatabase.getKeyValueDao();

    @Override
    public final void run() {
        ArrayList msgList = this.messages;
        try {
            dao.insertOrReplaceInTx(msgList);
        } catch (Exception e) {
            Logger2.error("KeyValueTypeBiz" + e);
        } catch (Error e) {
            Logger2.error("KeyValueTypeBiz" + e);
        }
    }

    public KeyValueInsertTask(ArrayList arrayList) {
        super();
        this.messages = arrayList;
    }
}
