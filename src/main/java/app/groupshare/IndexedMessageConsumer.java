/*
 * Defers an updateMessageStatus call: the message and index are fixed at construction and handed
 * to the MessagePlugin target each time accept runs.
 */
package app.groupshare;

import action.ActionConsumer;
import com.kwai.imsdk.msg.ChatMessage;

public final class IndexedMessageConsumer implements ActionConsumer {
   public final ChatMessage message;
   public final int index;

   public IndexedMessageConsumer(ChatMessage message, int index) {
      this.message = message;
      this.index = index;
   }

   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).updateMessageStatus(this.message, this.index);
   }
}
