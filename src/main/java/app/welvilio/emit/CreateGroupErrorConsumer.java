/*
 * Shared Rx error consumer for CreateGroupChatCallback. Unless a patch handles the call, it logs
 * the result-failure message and shows the same failure toast resource as CreateFailureHandler.
 */
package app.welvilio.emit;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import fansgrouplog.WelviLioLogger;

import io.reactivex.functions.Consumer;

import toast.impl.ToastPopup;

public final class CreateGroupErrorConsumer<T> implements Consumer {

  public static final CreateGroupErrorConsumer INSTANCE;

  @Override
  public void accept(Object v) {
    // When a patch handles the error, neither the log nor the toast happens.
    if (PatchProxy.applyVoidOneRefs(v, this, CreateGroupErrorConsumer.class, "1")) {
      return;
    }
    WelviLioLogger.log("WelviLioEmitHandler", ResultFailureLog.INSTANCE);
    ToastPopup.makeText(R.style.style_toast_text, 2131763454);
  }

  public CreateGroupErrorConsumer() {
  }

  static {
    INSTANCE = new CreateGroupErrorConsumer();
  }

}
