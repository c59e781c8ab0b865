package session;

/** The session one detail page is built and shown in. */
public interface DetailSession {
}
