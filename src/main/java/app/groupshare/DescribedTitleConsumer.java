/*
 * Captures a code, title, description and listener at construction and, when accept runs, forwards
 * all four unchanged to sendPlainText on the target, which must be a MessagePlugin.
 */
package app.groupshare;

import action.ActionConsumer;
import app.chat.db.MessageCallbackAdapter;

public final class DescribedTitleConsumer implements ActionConsumer {
   public final int code;
   public final String title;
   public final String desc;
   public final MessageCallbackAdapter listener;

   public DescribedTitleConsumer(int code, String title, String desc, MessageCallbackAdapter listener) {
      this.code = code;
      this.title = title;
      this.desc = desc;
      this.listener = listener;
   }

   /**
    * A target of any other type throws ClassCastException at the cast, and the send happens only
    * when accept is invoked, not at construction.
    */
   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).sendPlainText(this.code, this.title, this.desc, this.listener);
   }
}
