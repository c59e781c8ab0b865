/*
 * Shows the login dialog through DialogCallback. It calls show when LoginDialogChecker reports
 * account login available and showFallback otherwise, passing the launcher's context, session and
 * listener.
 */
package login.interceptor

import app.dialog.DialogLauncher
import logindialog.DialogCallback
import loginhelper.LoginAvailability as LoginDialogChecker

class LaunchDialogBlock(private val launcher: DialogLauncher) {

  fun invoke() {
    if (LoginDialogChecker.isKwaiAccountLoginAvailable(launcher.context(), launcher.session())) {
      DialogCallback.show(launcher.context(), launcher.session(), launcher.listener())
    } else {
      DialogCallback.showFallback(launcher.context(), launcher.session(), launcher.listener())
    }
  }
}
