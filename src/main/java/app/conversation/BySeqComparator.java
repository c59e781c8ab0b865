/*
 * Orders RemindBody items by msgId, largest first, so sorting with it puts the newest ids at the
 * front.
 */
package app.conversation;

import com.kwai.imsdk.internal.ConversationManager;

import im.message.RemindBody;

import java.util.Comparator;

public class BySeqComparator implements Comparator {

  public final ConversationManager owner;

  public BySeqComparator(ConversationManager owner) {
    this.owner = owner;
  }

  @Override
  public int compare(Object o1, Object o2) {
    RemindBody a = (RemindBody) o1;
    RemindBody b = (RemindBody) o2;
    long first = a.msgId;
    long second = b.msgId;
    // Uses explicit comparisons rather than subtraction, so ids far apart cannot overflow the int
    // result. For example, ids 9 and 3 give -1, which places 9 first.
    return first > second ? -1 : first < second ? 1 : 0;
  }
}
