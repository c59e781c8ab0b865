/*
 * Declares five callbacks: status notice, disconnect, RtcCreateConfig packet, text message and
 * release.
 */
package app.connection;

import androidx.annotation.NonNull;
import rtc.RtcCreateConfig;

public interface ConnectionListener {
    public void onNotice(String status);

    public void onDisconnect();

    public void onPacket(@NonNull RtcCreateConfig packet);

    public void onMessage(String message);

    public void release();
}
