package app.send;

/** Told when the IM link becomes able (or unable) to send, and when pending send state is cleared. */
public interface SendAvailableListener {
    void onSendAvailableStateChanged(boolean available);

    void onSendAvailabilityCleared(boolean clear);
}
