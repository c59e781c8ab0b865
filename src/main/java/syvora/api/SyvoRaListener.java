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
}
