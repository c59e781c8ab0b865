/*
 * A named, numbered channel. It runs an invocation for a session and its params and returns a
 * string, emits events, sends results, takes injected method names and named callbacks, and can be
 * destroyed.
 */
package live.jsbridge;

import app.live.service.ServiceManager;

import java.util.HashSet;

public interface LiveJsChannel {
    int getChannelId();

    String getName();

    String invoke(LiveJsSession session, LiveJsParams params);

    void emitEvent(String event);

    void injectMethods(HashSet<String> methods, Object scene);

    void destroy();

    void sendResult(Object result);

    void registerCallback(String name, ServiceManager callback);
}
