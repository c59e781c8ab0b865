package com.zalnedex.core.debug;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the script engine's devtools handler base (no devtools server in this build): the sessions by
 * context, messages waiting for a session to be ready, and the messages and responses sent, kept in order.
 */
public abstract class BaseDebugHandler {
    public final Map<String, RuntimeConfig> configs = new ConcurrentHashMap<>();
    public final Map<RuntimeConfig, ArrayList<Pair<String, JSONObject>>> pendingMessages = new ConcurrentHashMap<>();
    public final List<JSONObject> sent = new ArrayList<>();

    public abstract void handleProfileEvent(String callbackId, long requestId, String cmd, JSONObject params);

    /** Opens the devtools session of a context. */
    public RuntimeConfig register(String contextId) {
        RuntimeConfig config = new RuntimeConfig(contextId);
        configs.put(contextId, config);
        return config;
    }

    /** Sends a message to the session, or queues it until the session is ready. */
    public void sendMessage(RuntimeConfig config, String method, JSONObject params) {
        if (!config.ready) {
            ArrayList<Pair<String, JSONObject>> list = pendingMessages.get(config);
            if (list == null) {
                list = new ArrayList<>();
                pendingMessages.put(config, list);
            }
            list.add(new Pair<>(method, params));
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("params", params);
        } catch (org.json.JSONException ignored) {
            // plain values
        }
        synchronized (sent) {
            sent.add(message);
        }
    }

    /** Answers the request requestId of the context's devtools client. */
    public void sendResponse(String contextId, long requestId, JSONObject result) {
        JSONObject message = new JSONObject();
        try {
            message.put("id", requestId);
            message.put("contextId", contextId);
            message.put("result", result);
        } catch (org.json.JSONException ignored) {
            // plain values
        }
        synchronized (sent) {
            sent.add(message);
        }
    }
}
