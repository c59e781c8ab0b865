package com.kwai.chat.sdk.signal;

import app.message.GroupResponse;
import imserver.ImServer;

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

    /** The IM app id this client's requests carry. */
    public int getAppId() {
        return ImServer.APP_ID;
    }

    /** Sends one command over the long link and waits for the answer. */
    public GroupResponse sendSync(String command, byte[] data) {
        return sendSync(command, data, 10000);
    }

    public GroupResponse sendSync(String command, String traceContext, byte[] data) {
        return sendSync(command, data, 10000);
    }

    public GroupResponse sendSync(String command, byte[] data, int timeoutMs) {
        return ImServer.getInstance().handle(tag, command, data);
    }
}
