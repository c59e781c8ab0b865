package signalapi;

/** Receives the long-link signals of the types it subscribed to, with the current user id. */
public interface SignalReceiver {

    void onReceive(String userId, String signalType, String signalData);
}
