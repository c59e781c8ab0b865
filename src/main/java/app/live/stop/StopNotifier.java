/*
 * Single-method interface whose notifyStop signals a stop to its implementer.
 */
package app.live.stop;

public interface StopNotifier {
    void notifyStop();
}
