package com.kwai.chat.kwailink.net;

/** Stand-in for the KwaiLink SDK's connectivity receiver (not served by any registry): the one instance the SDK registers. */
public final class NetworkChangeReceiver {
    public static final NetworkChangeReceiver instance = new NetworkChangeReceiver();

    private NetworkChangeReceiver() {
    }
}
