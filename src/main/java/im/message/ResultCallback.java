package im.message;

import im.protocol.ResultPacket;

/**
 * Receives ids and a request/response pair from one protocol call; nothing here fixes which method
 * fires first.
 */
public interface ResultCallback {
    void onIdsLoaded(String[] ids);

    void onResult(ResultPacket.Request request, ResultPacket.Response response);
}
