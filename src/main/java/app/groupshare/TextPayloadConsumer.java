/*
 * Binds a request id, text, invitation record and listener, and on accept forwards them to
 * shareWithFeedback on the MessagePlugin target.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;
import app.group.InvitationRecord;

public final class TextPayloadConsumer implements ActionConsumer {
   public final int requestId;
   public final String text;
   public final InvitationRecord payload;
   public final MessageCallbackAdapter listener;

   public TextPayloadConsumer(int requestId, String text, InvitationRecord payload, MessageCallbackAdapter listener) {
      this.requestId = requestId;
      this.text = text;
      this.payload = payload;
      this.listener = listener;
   }

   /**
    * The invitation record is passed as the stored reference, so edits made to it before accept
    * runs are visible to shareWithFeedback.
    */
   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).shareWithFeedback(this.requestId, this.text, this.payload, this.listener);
   }
}
