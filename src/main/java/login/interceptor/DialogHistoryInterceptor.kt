/*
 * Queues HistoryDialogAction only when a logged-in user has a non-empty id and an unexpired
 * session, and the enableHistoryLogin switch, which defaults to true, is on.
 */
package login.interceptor

import account.LoginState
import app.dialog.DialogLauncher
import app.interceptor.Interceptor
import com.kwai.sdk.switchconfig.SwitchConfig
import runtime.AppState
import util.StringUtils

class DialogHistoryInterceptor : Interceptor() {

  override suspend fun intercept(launcher: DialogLauncher) {
    super.intercept(launcher)
    val status = launcher.config().status()
    // 已初始化且状态为-1时不展示
    val hasHistoryLogin = (!AppState.isInitialized() || status != -1) &&
            LoginState.isLoggedIn() &&
            !StringUtils.isEmpty(LoginState.getUserId()) &&
            LoginState.getExpireTime() > System.currentTimeMillis() &&
            SwitchConfig.getInstance().getBooleanValue("enableHistoryLogin", true)
    // The expire time must be strictly later than System.currentTimeMillis(), so a value equal to
    // now hides the dialog.
    if (hasHistoryLogin) {
      launcher.launch(HistoryDialogAction)
    }
  }
}
