/*
 * Receives a message string together with an integer level.
 */
package support;

public interface MessageHandler {
    void handle(int level, String message);
}
