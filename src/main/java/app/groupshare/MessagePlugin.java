/*
 * Plugin contract: GroupShareApi plus the send call that MessagePluginImpl.send forwards.
 */
package app.groupshare;

public interface MessagePlugin extends GroupShareApi {
    void send(java.util.List media, String inputJson, jscallback.JsCallback callback, feed2.SendMessageCallback sendCallback);
}
