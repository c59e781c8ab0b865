/*
 * Carries a position and a message into a later handleMessage call on a MessagePlugin target,
 * keeping the constructor's position-first argument order.
 */
package app.groupshare;

import action.ActionConsumer;
import com.kwai.imsdk.msg.ChatMessage;

public final class PositionedMessageConsumer implements ActionConsumer {
   public final int position;
   public final ChatMessage message;

   public PositionedMessageConsumer(int position, ChatMessage message) {
      this.position = position;
      this.message = message;
   }

   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).handleMessage(this.position, this.message);
   }
}
