package feature;

/** Told when the current user's login state (user or tokens) has changed. */
public interface LoginStateNotifier {
    void onLoginStateChanged();
}
