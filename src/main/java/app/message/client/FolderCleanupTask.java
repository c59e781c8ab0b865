/*
 * Runnable that asks the MessageManager for its bizType to request a session, and does nothing
 * else.
 */
package app.message.client;

import app.conversation.MessageManager;

public final class FolderCleanupTask implements Runnable {
    public final String bizType;

    @Override
    public final void run() {
        MessageManager.getInstance(this.bizType).requestSession();
    }

    public FolderCleanupTask(String bizType) {
        this.bizType = bizType;
    }
}
