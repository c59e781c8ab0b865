package com.kwai.kanas.services;

import com.kwai.kanas.internal.LogSender;

/**
 * Stand-in for the Kanas log SDK's log manager: a flush has the sender upload up to 500 pending
 * records of the log storage; it also keeps the session id the app last set.
 */
public final class LogManager {
    static final int BATCH = 500;

    private final LogSender sender;
    private volatile String sessionId;

    LogManager(LogSender sender) {
        this.sender = sender;
    }

    public void flush() {
        sender.upload(sender.queue.take(BATCH), false);
    }

    public void updateSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public LogSender getSender() {
        return sender;
    }
}
