/*
 * Shared consumer that casts its value to CommentTextPresenter and does nothing else, so a
 * subscription can ignore its results; a value of another type throws ClassCastException.
 */
package app.message.client;

import app.chat.db.ConnectionListener;
import presenter.CommentTextPresenter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SyncNoopConsumer implements io.reactivex.functions.Consumer {
    public static final SyncNoopConsumer INSTANCE = new SyncNoopConsumer();

    @Override
    public final void accept(Object value) {
        CommentTextPresenter result = (CommentTextPresenter) value;
        CopyOnWriteArraySet<ConnectionListener> listeners = MessageSdkClient.sListeners;
    }
}
