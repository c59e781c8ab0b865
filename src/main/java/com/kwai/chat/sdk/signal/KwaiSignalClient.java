package com.kwai.chat.sdk.signal;

/**
 * The IM signal client of one sub-business (the main business when the tag is null): the session
 * its requests are sent in.
 */
public class KwaiSignalClient {
    private static final BizDispatcher<KwaiSignalClient> INSTANCES = new BizDispatcher<KwaiSignalClient>() {
        @Override
        public KwaiSignalClient create(String tag) {
            return new KwaiSignalClient(tag);
        }
    };

    public final String tag;
    private final SignalSession session = new SignalSession();

    public KwaiSignalClient(String tag) {
        this.tag = tag;
    }

    public static KwaiSignalClient getInstance() {
        return INSTANCES.get(null);
    }

    public static KwaiSignalClient getInstance(String tag) {
        return INSTANCES.get(tag);
    }

    public SignalSession getSession() {
        return session;
    }
}
