package accountevents;

/** Hears account login events: the event type, where the login came from and the user id it names (empty for none). */
public interface LoginEventListener {
    void onLoginEvent(int type, String source, String userId);
}
