/*
 * Logs an error through BaseLogger and, only in debug mode, also shows a short toast with the
 * throwable's message followed by a fixed suffix. A null message shows up as the text null.
 */
package app.debuglog;

import android.widget.Toast;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.SystemUtil;

import appenv.AppEnv;

import logging.BaseLogger;

public class ToastErrorLogger extends BaseLogger {
  public ToastErrorLogger(String eventId, boolean errorCollected) {
    super(eventId, errorCollected);
  }

  public void showErrorToast(String eventId, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(eventId, throwable, this, ToastErrorLogger.class, "1")) {
      return;
    }

    logError(eventId, throwable);
    if (SystemUtil.isDebugMode()) {
      Toast.makeText(AppEnv.getContext(), throwable.getMessage() + "\u8be6\u89c1logcat", Toast.LENGTH_SHORT).show();
    }
  }
}
