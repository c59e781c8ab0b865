package app.dialog

import android.content.Context
import app.interceptor.Interceptor
import callback.LoginResultCallback
import login.interceptor.LaunchDialogBlock
import session.LoginSessionHelper

/**
 * Launches the login dialog of one login flow: the interceptors are asked in turn and the first
 * one that launches a dialog ends the chain; when none does, LaunchDialogBlock picks the Kwai-app
 * login or the fallback login page.
 */
class DialogLauncher(
  private val context: Context,
  private val session: LoginSessionHelper,
  private val listener: LoginResultCallback,
  private val config: Config,
) {

  /** Shows one dialog for the launcher's context, session and listener. */
  interface Action {
    fun onLaunch(launcher: DialogLauncher)
  }

  /** The server's login-dialog config; status -1 turns the history dialog off. */
  class Config(private val status: Int) {
    fun status(): Int = status
  }

  /** The actions launched so far, in order. */
  val launched = ArrayList<Action>()

  fun context(): Context = context

  fun session(): LoginSessionHelper = session

  fun listener(): LoginResultCallback = listener

  fun config(): Config = config

  fun launch(action: Action) {
    launched.add(action)
    action.onLaunch(this)
  }

  suspend fun proceed(interceptors: List<Interceptor>) {
    for (interceptor in interceptors) {
      interceptor.intercept(this)
      if (launched.isNotEmpty()) {
        return
      }
    }
    LaunchDialogBlock(this).invoke()
  }
}
