/*
 * Holds one chat message and, when accepted by a MessagePlugin target, asks that target to delete
 * it.
 */
package app.groupshare;

import action.ActionConsumer;
import com.kwai.imsdk.msg.ChatMessage;

public final class MessageConsumer implements ActionConsumer {
   public final ChatMessage message;

   public MessageConsumer(ChatMessage message) {
      this.message = message;
   }

   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).deleteMessage(this.message);
   }
}
