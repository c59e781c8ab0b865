package callback;

import message.EndCallback;

/**
 * Hears how a packet sent on the long connection ended: its reply, or an error.
 */
public interface PacketCallback {
    void onResponse(EndCallback reply);

    void onFailed(int errCode, String errMsg);
}
