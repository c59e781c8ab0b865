/*
 * Packages an activity, share operator, share info and result callback so that a MessagePlugin
 * target can later run shareToIM with them when accept is invoked.
 */
package app.groupshare;

import action.ActionConsumer;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.velbeno.gifshow.activity.GifshowActivity;
import imcallback.ShareResultCallback;
import sharepanel.ShareOperator;

public final class ShareInfoConsumer implements ActionConsumer {
   public final GifshowActivity activity;
   public final ShareOperator sharer;
   public final ShareIMInfo shareInfo;
   public final ShareResultCallback callback;

   public ShareInfoConsumer(GifshowActivity activity, ShareOperator sharer, ShareIMInfo shareInfo, ShareResultCallback callback) {
      this.activity = activity;
      this.sharer = sharer;
      this.shareInfo = shareInfo;
      this.callback = callback;
   }

   /**
    * accept returns nothing, so whatever shareToIM reports goes to the stored callback; a target
    * that is not a MessagePlugin makes the cast throw.
    */
   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).shareToIM(this.activity, this.sharer, this.shareInfo, this.callback);
   }
}
