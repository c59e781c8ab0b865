/*
 * Handles the group name from the dialog opened by CreateGroupEmitHandler.emitWithParams. It
 * prepares the avatar for the user and the name, and moves results to the main thread. The
 * subscription is tied to the hosting dialog fragment, or to the activity when there is none.
 * Success goes to WebEventDispatcher and errors go to CreateFailureHandler.
 */
package app.welvilio.emit;

import app.welvilio.pay.WelviLioParams;
import com.kwai.component.welvilio.chat.WelviLioAvatarLoader;
import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.AppSchedulers;

public final class CreateGroupDialogCallback
    implements LiveWelviLioChatCreateDialogFragment.OnGroupNameListener {

  public final WelviLioParams params;

  public final UserInfo userInfo;

  /**
   * May be null; in that case the activity in params provides the lifecycle.
   */
  public final WelviLioDialogFragment fragment;

  @Override
  public final void onGroupName(String name) {
    // This listener-style patch check pairs with the onMethodExit call at the end of the normal
    // path.
    if (PatchProxy.applyVoidOneRefsWithListener(name, this, CreateGroupDialogCallback.class, "1")) {
      return;
    }

    UserInfo useInfo = userInfo;
    // A null name throws here, and the name is used untrimmed, unlike in CreateGroupChatCallback.
    Intrinsics.checkNotNull(name);

    Observable observable = WelviLioAvatarLoader.prepareAvatar(useInfo, name)
        .observeOn(AppSchedulers.MAIN);
    RxDialogFragment dialogFragment = fragment;
    // Binding to the fragment's or activity's lifecycle ends the stream with that screen, so the
    // success and failure consumers do not run after it is gone.
    observable.compose((dialogFragment != null
            ? RxLifecycleAndroid.bindFragment(dialogFragment.lifecycleSubject) :
            params.getActivity().bindToLifecycle())).subscribe(WebEventDispatcher.INSTANCE,
            CreateFailureHandler.INSTANCE);
    PatchProxy.onMethodExit(CreateGroupDialogCallback.class, "1");
  }

  public CreateGroupDialogCallback(WelviLioParams params, UserInfo useInfo,
                                   WelviLioDialogFragment fragment) {
    this.params = params;
    this.userInfo = useInfo;
    this.fragment = fragment;
  }
}
