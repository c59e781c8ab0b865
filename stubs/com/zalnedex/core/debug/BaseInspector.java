package com.zalnedex.core.debug;

import org.json.JSONObject;

/** Stand-in for the script engine's devtools DOM inspector base (no devtools server in this build). */
public abstract class BaseInspector extends BaseDebugHandler {
    public abstract void handleDomMessage(String contextId, long messageId, String method, JSONObject params);

    @Override
    public void handleProfileEvent(String callbackId, long requestId, String cmd, JSONObject params) {
    }
}
