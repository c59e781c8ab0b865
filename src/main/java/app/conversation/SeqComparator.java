/*
 * Shared comparator that sorts SupplementMsgRange items by end seq, largest first, by swapping the
 * arguments to Long.compare.
 */
package app.conversation;

import app.chat.message.SupplementMsgRange;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Comparator;

public final class SeqComparator implements Comparator {
  public static final SeqComparator INSTANCE = new SeqComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    SupplementMsgRange a = (SupplementMsgRange) o1;
    SupplementMsgRange b = (SupplementMsgRange) o2;
    BizDispatcher<MessageManager> dispatcher = MessageManager.instances;
    // Example: end seqs 50 and 80 place 80 first.
    return Long.compare(b.getEndSeq(), a.getEndSeq());
  }
}
