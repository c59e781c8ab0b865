package com.kwai.kanas.internal;

/** Stand-in for the Kanas log SDK's holder of its sender, for delayed uploads. */
public final class LogSenderHolder {
    public final LogSender sender;

    public LogSenderHolder(LogSender sender) {
        this.sender = sender;
    }
}
