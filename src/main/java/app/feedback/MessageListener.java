/*
 * Callback that receives a message string together with an integer tag.
 */
package app.feedback;

public interface MessageListener {
    void onMessage(int tag, String message);
}
