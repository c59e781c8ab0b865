package com.kwai.chat.kwailink.log;

/** The logger the app hands the IM SDK's long link through ImConfig. */
public interface KLog {
}
