package app.connection;

import d0.a_2;
import rtc.RtcCreateConfig;

/**
 * Callback surface for a connection; dispatchPacket carries the rtc create config object.
 */
public interface ConnectionListener {
    public void statusDiagnosis(String status);

    public void onDisconnect();

    public void dispatchPacket(@a_2 RtcCreateConfig packet);

    public void onMessage(String message);

    public void release();
}
