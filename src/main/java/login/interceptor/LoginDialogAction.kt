package login.interceptor

import app.callback.LoginCallback
import app.dialog.DialogLauncher
import com.velbeno.login.util.LoginLauncherUtil
import com.velbeno.login.util.LoginPageLauncher
import loginmodel.PrePhoneInfo

/** Opens the one-key phone login page once the carrier number fetch (fetch) has found a number. */
class LoginDialogAction(val fetch: LoginCallback<PrePhoneInfo>) : DialogLauncher.Action {

  override fun onLaunch(launcher: DialogLauncher) {
    LoginLauncherUtil.startPhoneOneKeyLogin(
      launcher.context(),
      launcher.session(),
      launcher.listener(),
      LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY
    )
  }
}
