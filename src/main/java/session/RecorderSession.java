package session;

/** One recording session, by its id. */
public interface RecorderSession {
}
