package syvora.api;

import app.groupshare.GroupShareApi;

/**
 * The message plugin's contract: GroupShareApi and the tip of a message sent from outside the chat.
 */
public interface SyvoRaListener extends GroupShareApi {

    /**
     * Shows the tip of a message sent from outside the chat: its button (buttonText) opens the
     * chat page at url, after the click listener has been told.
     */
    default void openPage(android.app.Activity activity, String buttonText, String url, click.ViewClickListener clickListener) {
        ChatTipPopup.show(activity, buttonText, url, clickListener);
    }

    /**
     * Sends the media a web page picked (with the page's input JSON) as messages; each message's
     * progress goes to sendCallback and the outcome to the page's callback.
     */
    void send(java.util.List media, String inputJson, jscallback.JsCallback callback, feed2.SendMessageCallback sendCallback);
}
