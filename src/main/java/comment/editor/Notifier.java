/*
 * A single callback with no arguments and no result, signalled on an event.
 */
package comment.editor;

public interface Notifier {
    void onEvent();
}
