/*
 * Receives a T when it is added, updated, removed, or fails with a code and message.
 */
package app.chat.db;

public interface EntityCallback<T> {
    void onAdded(T item);

    void onError(T item, int code, String message);

    void onRemoved(T item);

    void onUpdated(T item);
}
