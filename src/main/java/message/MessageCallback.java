package message;

import plugin.Plugin2;

/**
 * Plugin that receives plain string messages.
 */
public interface MessageCallback extends Plugin2 {
    void onMessage(String msg);
}
