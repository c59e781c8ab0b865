package com.kwai.chat.kwailink.client;

import callback.PacketCallback;
import kwailink.LinkServer;
import message.EndCallback;

/**
 * Client of the long connection: sends packets to the link server and hands each outcome to its
 * callback.
 */
public class KwaiLinkClient {
    private final LinkServer server;

    public KwaiLinkClient(LinkServer server) {
        this.server = server;
    }

    public void sendAsync(EndCallback packet, int timeoutMs, int retryCount, PacketCallback callback, boolean needAck) {
        EndCallback reply;
        try {
            reply = server.handle(packet);
        } catch (LinkServer.LinkException e) {
            if (callback != null) {
                callback.onFailed(e.code, e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onResponse(reply);
        }
    }
}
