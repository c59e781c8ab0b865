package com.kwai.chat.kwailink.client;

import kwailink.LinkServer;

/** Calls a method of the long-link service (the link process) and reads its answer. */
public class LinkClient {

    public static String callRemote(String method, Object argument, StringResultConverter converter) {
        return converter.convert(LinkServer.getInstance().callRemote(method, argument));
    }
}
