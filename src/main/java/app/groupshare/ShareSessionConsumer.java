/*
 * Holds a bridge context, an activity, photo share params and a callback, and when accept runs on
 * a MessagePlugin it hands all four to openPhotoShare in constructor order.
 */
package app.groupshare;

import action.ActionConsumer;
import bridge.context.BridgeContext;
import com.velbeno.gifshow.activity.GifshowActivity;
import photoshare.PhotoShareParams;
import imcallback.PhotoShareCallback;

public final class ShareSessionConsumer implements ActionConsumer {
   public final BridgeContext request;
   public final GifshowActivity activity;
   public final PhotoShareParams session;
   public final PhotoShareCallback chatTarget;

   public ShareSessionConsumer(BridgeContext request, GifshowActivity activity, PhotoShareParams session, PhotoShareCallback chatTarget) {
      this.request = request;
      this.activity = activity;
      this.session = session;
      this.chatTarget = chatTarget;
   }

   /**
    * The same four stored objects are reused on every call, and any target other than a
    * MessagePlugin fails at the cast with ClassCastException.
    */
   @Override
   public final void accept(Object target) {
      ((MessagePlugin) target).openPhotoShare(this.request, this.activity, this.session, this.chatTarget);
   }
}
