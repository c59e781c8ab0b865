package app.conversation;

import app.message.biz.MessageBiz;

/**
 * Inserts or replaces the sync result's messages.
 */
public final class ReadCountResetTask implements Runnable {
  public final MessageManager owner;
  public final MessageManager.SyncResult item;

  public ReadCountResetTask(MessageManager owner, MessageManager.SyncResult item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    MessageManager owner = this.owner;
    MessageManager.SyncResult item = this.item;
    MessageBiz.getInstance(owner.accountId).bulkInsertOrReplace(item.messages, false);
  }
}
