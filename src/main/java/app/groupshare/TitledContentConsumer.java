/*
 * Defers a sendShareLink call on a MessagePlugin target with five stored values: code, title,
 * content, type and listener.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;

public final class TitledContentConsumer implements ActionConsumer {
   public final int code;
   public final String title;
   public final String content;
   public final int type;
   public final MessageCallbackAdapter listener;

   /**
    * The two int parameters are distinct: code comes first and type fourth, in the same order
    * sendShareLink receives them, so swapping them at construction is not caught.
    */
   public TitledContentConsumer(int code, String title, String content, int type, MessageCallbackAdapter listener) {
      this.code = code;
      this.title = title;
      this.content = content;
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).sendShareLink(this.code, this.title, this.content, this.type, this.listener);
   }
}
