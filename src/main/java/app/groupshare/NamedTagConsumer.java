/*
 * Stores a status, name, tag and listener and, on accept, passes them in that order to sendNotice
 * on the MessagePlugin target.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;

public final class NamedTagConsumer implements ActionConsumer {
   public final int status;
   public final String name;
   public final String tag;
   public final MessageCallbackAdapter listener;

   public NamedTagConsumer(int status, String name, String tag, MessageCallbackAdapter listener) {
      this.status = status;
      this.name = name;
      this.tag = tag;
      this.listener = listener;
   }

   /**
    * Every accept repeats the call with the same stored values, so reusing one instance sends the
    * same notice again.
    */
   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).sendNotice(this.status, this.name, this.tag, this.listener);
   }
}
