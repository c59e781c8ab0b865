/*
 * Queues KwaiAppDialogAction when LoginDialogChecker reports account login available for the
 * launcher's context and session, and queues nothing otherwise.
 */
package login.interceptor

import app.dialog.DialogLauncher
import app.interceptor.Interceptor
import loginhelper.LoginAvailability as LoginDialogChecker

class DialogKwaiAppInterceptor : Interceptor() {

  override suspend fun intercept(launcher: DialogLauncher) {
    super.intercept(launcher)
    if (LoginDialogChecker.isKwaiAccountLoginAvailable(launcher.context(), launcher.session())) {
      launcher.launch(KwaiAppDialogAction)
    }
  }
}
