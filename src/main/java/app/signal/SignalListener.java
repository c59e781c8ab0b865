package app.signal;

/**
 * Callback that receives a user key, a signal name and the raw signal bytes.
 */
public interface SignalListener {

    void onSignal(String userKey, String signalName, byte[] signalData);
}
