package com.zalnedex.core.debug;

/** Stand-in for the script engine's devtools session of one context (no devtools server in this build). */
public class RuntimeConfig {
    public final String contextId;
    /** Whether the devtools client said it is ready for messages. */
    public boolean ready;

    public RuntimeConfig(String contextId) {
        this.contextId = contextId;
    }
}
