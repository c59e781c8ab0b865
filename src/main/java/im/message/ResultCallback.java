package im.message;

import proto3.ProtoMessages;

/**
 * Receives ids and a request/response pair from one protocol call; nothing here fixes which method
 * fires first.
 */
public interface ResultCallback {
    void onIdsLoaded(String[] ids);

    void onResult(ProtoMessages.Request request, ProtoMessages.Response response);
}
