package app.support;

/**
 * An event of the push channel, such as a lost connection.
 */
public class PushEvent {
}
