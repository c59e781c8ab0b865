/*
 * Handles the group name entered in the dialog opened by CreateGroupEmitHandler.emit. It trims the
 * name and prepares the avatar through WelviLioAvatarLoader. On success, on the main thread, it
 * logs, shows a toast, and sends a completion event to the page identified by the emit data's view
 * tag. Errors from the avatar step go to CreateGroupErrorConsumer.
 */
package app.welvilio.emit;

import app.krn2.KrnDelegate2;
import app.misc2.JsonBuilder;
import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.chat.WelviLioAvatarLoader;
import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;

import app.emitdata.WelviLioEmitData;

import fansgrouplog.WelviLioLogger;

import io.reactivex.functions.Consumer;

import app.fansevent.WelviLioPageController;

import schedulers.AppSchedulers;

import textutil.StringUtils2;

import toast.impl.ToastPopup;

public final class CreateGroupChatCallback
    implements LiveWelviLioChatCreateDialogFragment.OnGroupNameListener {

  /**
   * Author user whose avatar is prepared with the new group name.
   */
  public final UserInfo info;

  /**
   * Source of mViewTag, which addresses the page that gets the completion event.
   */
  public final WelviLioEmitData emitData;

  public CreateGroupChatCallback(UserInfo info, WelviLioEmitData emitData) {
    this.info = info;
    this.emitData = emitData;
  }

  @Override
  public final void onGroupName(final String name) {
    if (PatchProxy.applyVoidOneRefs((Object) name, this, CreateGroupChatCallback.class, "1")) {
      return;
    }
    // Surrounding whitespace is trimmed before the name is used. observeOn(MAIN) moves the success
    // path, which shows a toast, onto the main thread.
    WelviLioAvatarLoader.prepareAvatar(info, StringUtils2.trim(name)).observeOn(AppSchedulers.MAIN).subscribe(new Consumer() {
      @Override
      public void accept(Object v) {
        if (!PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
          WelviLioLogger.log("WelviLioEmitHandler", ResultSuccessLog.INSTANCE);
          ToastPopup.makeText(R.style.style_toast_text, R.string.fans_group_chat_created);
          WelviLioPageController controller = WelviLioPageController.INSTANCE;
          int viewTag = emitData.mViewTag;
          // The event is sent when WelviLioPageController is not patchable, or when its patch does
          // not handle the call. For example, with no patch, view tag 12 receives the built JSON
          // with type create_chatgroup_net_complete on the "fans_group" channel.
          if (!PatchProxy.isSupport(WelviLioPageController.class) || !PatchProxy.applyVoidOneRefs(viewTag, controller, WelviLioPageController.class, "3")) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("type", "create_chatgroup_net_complete");
            String json = builder.toJsonString();
            KrnDelegate2.INSTANCE.sendInstanceEvent(viewTag, "fans_group", json);
          }
        }
      }
    }, CreateGroupErrorConsumer.INSTANCE);
  }

}
