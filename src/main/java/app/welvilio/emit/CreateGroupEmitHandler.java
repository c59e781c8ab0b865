/*
 * Opens the dialog where a fans group chat is named, through two entry points. emit builds params
 * from the emit data, always uses the activity's fragment manager, and answers through
 * CreateGroupChatCallback, which notifies the page by view tag. emitWithParams logs the dialog
 * show, prefers the given fragment's child fragment manager, and answers through
 * CreateGroupDialogCallback, which notifies the web page. buildParams only delegates to the shared
 * helper.
 */
package app.welvilio.emit;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.welvilio.pay.WelviLioParams;
import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;

import app.emitdata.WelviLioEmitData;

import fansgrouplog.WelviLioLogger;

import kotlin.jvm.internal.Intrinsics;

import fansmodel.MapMarker;

public final class CreateGroupEmitHandler implements WelviLioHandler {


  @Override
  public void emit(WelviLioEmitData emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, (Object) this,
        CreateGroupEmitHandler.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    // The built params supply both the author user and the host activity.
    WelviLioParams params = WelviLioHandler.WelviLioHandlerHelper.buildParams(this, emitData);


    UserInfo info = UserInfo.convertFromQUser(params.getAuthorUser());

    FragmentActivity activity = params.getActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "params.activity");
    // The result callback keeps the emit data so it can later address the page by its view tag.
    LiveWelviLioChatCreateDialogFragment.showDialog(activity.getSupportFragmentManager(), info, new MapMarker(), false,
            new CreateGroupChatCallback(info, emitData));
  }

  /**
   * 构造 WelviLioParams, 后续会尽可能删掉该方法。 不建议业务方继续调用
   */
  @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
  @Override
  public WelviLioParams buildParams(WelviLioEmitData emitData) {
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    return WelviLioHandler.WelviLioHandlerHelper.buildParams(this, emitData);
  }

  @Override
  public void emitWithParams(WelviLioEmitData emitData, WelviLioParams params,
                             WelviLioDialogFragment fragment) {
    // Each entry point passes its own patch id, so they are intercepted separately.
    if (PatchProxy.applyVoidThreeRefs(emitData, params, fragment, this, CreateGroupEmitHandler.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    WelviLioLogger.log("WelviLioEmitHandler", ShowDialogLog.INSTANCE);
    UserInfo info = UserInfo.convertFromQUser(params.getAuthorUser());

    FragmentManager supportFragmentManager;
    // The activity's manager is the fallback when there is no fragment or it returns no child
    // manager. The assignment inside the condition runs only for a non-null fragment.
    if (fragment == null || (supportFragmentManager = fragment.getChildFragmentManager()) == null) {
      FragmentActivity activity = params.getActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "activity");
      supportFragmentManager = activity.getSupportFragmentManager();
    }
    // The fragment, possibly null, goes to the callback so the result subscription can bind to its
    // lifecycle.
    LiveWelviLioChatCreateDialogFragment.showDialog(supportFragmentManager, info, new MapMarker(),
        false, new CreateGroupDialogCallback(params, info, fragment));
  }
}
