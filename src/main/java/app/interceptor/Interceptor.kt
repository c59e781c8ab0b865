package app.interceptor

import android.util.Log
import app.dialog.DialogLauncher

/** One step of the login-dialog chain: it may launch a dialog through the launcher. */
abstract class Interceptor {

  open suspend fun intercept(launcher: DialogLauncher) {
    Log.i("LoginDialog", "intercept: " + javaClass.simpleName)
  }
}
