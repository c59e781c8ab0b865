package com.kwai.chat.kwailink.service;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;

/** Stand-in for the KwaiLink SDK's service binder (not served by any registry): holds the link's adapter. */
public final class KwaiLinkServiceBinder {
    private static final KwaiLinkServiceBinder INSTANCE = new KwaiLinkServiceBinder();

    private final KlinkAdapter adapter = new KlinkAdapter();

    public static KwaiLinkServiceBinder getInstance() {
        return INSTANCE;
    }

    public KlinkAdapter getKlinkAdapter() {
        return adapter;
    }
}
