/*
 * Base for handlers that take a data item, an action and a received flag.
 */
package app.data.handler;

import app.chat.db.ErrorCallback;

public abstract class AbstractDataHandler<T> implements ErrorCallback {
    public abstract void handle(T data, String action, boolean isReceived);

}
