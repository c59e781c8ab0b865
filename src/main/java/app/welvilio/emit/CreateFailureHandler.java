/*
 * One shared Rx consumer, used as the error handler by CreateGroupDialogCallback. Unless a patch
 * intercepts the call, it logs a fans group creation failure and shows a failure toast.
 */
package app.welvilio.emit;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import fansgrouplog.WelviLioLogger;

import io.reactivex.functions.Consumer;

import toast.impl.ToastPopup;

public final class CreateFailureHandler<T> implements Consumer {

  public static final CreateFailureHandler INSTANCE;

  @Override
  public void accept(Object v) {
    // The check is inverted: logging and the toast happen only when no patch has handled the call.
    if (!PatchProxy.applyVoidOneRefs(v, this, CreateFailureHandler.class, "1")) {
      WelviLioLogger.log("WelviLioEmitHandler", CreateFailureLog.INSTANCE);
      ToastPopup.makeText(R.style.style_toast_text, 2131763454);
    }
  }

  static {
    INSTANCE = new CreateFailureHandler();
  }
}
