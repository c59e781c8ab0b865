/*
 * Shared stateless comparator that orders RemindBody items by msgId, largest first, like
 * BySeqComparator but without an owner.
 */
package app.conversation;

import com.kwai.imsdk.internal.ConversationManager;

import com.kwai.chat.sdk.signal.BizDispatcher;

import im.message.RemindBody;

import java.util.Comparator;

public final class DescendingSeqComparator implements Comparator {
  public static final DescendingSeqComparator INSTANCE = new DescendingSeqComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    RemindBody a = (RemindBody) o1;
    RemindBody b = (RemindBody) o2;
    BizDispatcher<ConversationManager> dispatcher = ConversationManager.dispatcher;
    // Example: ids 7 and 2 give -1, so 7 sorts before 2; equal ids give 0.
    if (a.msgId > b.msgId) {
      return -1;
    } else {
      return a.msgId < b.msgId ? 1 : 0;
    }
  }
}
