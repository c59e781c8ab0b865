/*
 * Shows HistoryLoginDialog inside a cancelable BottomSheetPopup. The launcher's context, session
 * and listener are passed in, along with a DialogInstaller built from the session.
 */
package login.interceptor

import android.app.Activity
import app.dialog.DialogLauncher
import com.velbeno.gifshow.widget.adpter.bottomSheet.BottomSheetPopup
import com.velbeno.login.userlogin.fragment.HistoryLoginDialog
import logindialog.DialogInstaller

object HistoryDialogAction : DialogLauncher.Action {

  override fun onLaunch(launcher: DialogLauncher) {
    val context = launcher.context()
    val session = launcher.session()
    val listener = launcher.listener()
    val installer = DialogInstaller(session)
    val dialog = HistoryLoginDialog(context, session, installer, listener)
    // The cast needs the launcher's context to be an Activity; any other context makes it throw
    // ClassCastException.
    val popup = BottomSheetPopup(context as Activity)
    popup.setViewStateCallback<BottomSheetPopup>(dialog)
    popup.setCancelable<BottomSheetPopup>(true)
    popup.build().show()
  }
}
