/*
 * Consumer for the end of the user-group sync. It logs the end and calls onReconnect on each
 * ConnectionListener in MessageSdkClient.sListeners; the ResultHolder is not read.
 */
package app.message.client;

import app.chat.db.ConnectionListener;
import app.im.model.ResultHolder;
import logging.Logger2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncUserGroupEndHandler implements io.reactivex.functions.Consumer {
    public static final SyncUserGroupEndHandler INSTANCE = new SyncUserGroupEndHandler();

    @Override
    public final void accept(Object value) {
        ResultHolder result = (ResultHolder) value;
        CopyOnWriteArraySet<ConnectionListener> listeners = MessageSdkClient.sListeners;
        Logger2.info("MessageSDKClient", "syncUserGroup end");
        // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed during
        // the callbacks do not change this pass and cause no ConcurrentModificationException.
        Iterator<ConnectionListener> iterator = MessageSdkClient.sListeners.iterator();

        while (iterator.hasNext()) {
            ConnectionListener listener = iterator.next();
            listener.onReconnect();
        }

    }
}
