/*
 * This interceptor asks OneTapLogin for the phone number and waits at most 3000 ms for the answer.
 * If the lookup succeeds, it queues the login dialog. The callback resumes the suspended coroutine
 * with the outcome.
 */
package login.interceptor

import app.callback.LoginCallback
import app.dialog.DialogLauncher
import app.interceptor.Interceptor
import loginmodel.PrePhoneInfo as LoginResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import login.gateway.OneTapLogin
import kotlin.coroutines.resume

class DialogFetchPhoneNumInterceptor : Interceptor() {

  override suspend fun intercept(launcher: DialogLauncher) {
    super.intercept(launcher)
    // If no answer comes within 3000 ms, withTimeoutOrNull cancels the wait and returns null, so
    // intercept returns without queuing a dialog. A late callback then finds the continuation
    // inactive.
    withTimeoutOrNull(3000) {
      suspendCancellableCoroutine<Boolean> {
        OneTapLogin.startOneTapLogin(
          launcher.context(),
          FetchPhoneNumCallback(it, launcher),
          1
        )
      }
    }
  }

  private class FetchPhoneNumCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val launcher: DialogLauncher,
  ) : LoginCallback<LoginResult> {
    override fun onResult(result: Boolean, data: LoginResult?, tag: String?) {
      if (result) {
        // The dialog is launched before resuming, and only while the interceptor still waits,
        // so it is queued in order.
        if (continuation.isActive) launcher.launch(LoginDialogAction(this))
        continuation.resume(true)
      } else {
        // A failed lookup resumes with false. Intercept discards that value, so no dialog is
        // queued.
        continuation.resume(false)
      }
    }
  }
}
