/*
 * A plugin that receives string messages through onMessage.
 */
package message;

import plugin.Plugin;

public interface MessageCallback extends Plugin {
    void onMessage(String msg);
}
