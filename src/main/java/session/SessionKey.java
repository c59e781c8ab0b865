package session;

/**
 * Identifies the session of a data source; keys that are equal share one session.
 */
public abstract class SessionKey {
}
