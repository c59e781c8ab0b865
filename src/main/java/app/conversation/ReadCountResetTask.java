package app.conversation;

import android.text.TextUtils;

import app.im.account.AccountHelper;
import app.message.biz.MessageBiz;

/**
 * Inserts or replaces the sync result's messages, for the user whose sessions were synced (not for
 * another who has logged in since).
 */
public final class ReadCountResetTask implements Runnable {
  public final MessageManager owner;
  public final MessageManager.SyncResult item;
  public final String uid = AccountHelper.getUserId();

  public ReadCountResetTask(MessageManager owner, MessageManager.SyncResult item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    MessageManager owner = this.owner;
    MessageManager.SyncResult item = this.item;
    if (TextUtils.equals(uid, AccountHelper.getUserId())) {
      MessageBiz.getInstance(owner.accountId).bulkInsertOrReplace(item.messages, false);
    }
  }
}
