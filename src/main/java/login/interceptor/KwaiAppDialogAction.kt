/*
 * Builds KwaiAppLoginDialog with a KwaiAppInstaller for the session and shows it in a cancelable
 * BottomSheetPopup. It follows the same steps as HistoryDialogAction.
 */
package login.interceptor

import android.app.Activity
import app.dialog.DialogLauncher
import com.velbeno.gifshow.widget.adpter.bottomSheet.BottomSheetPopup
import com.velbeno.login.userlogin.fragment.KwaiAppLoginDialog
import logindialog.KwaiAppInstaller

object KwaiAppDialogAction : DialogLauncher.Action {

  override fun onLaunch(launcher: DialogLauncher) {
    val context = launcher.context()
    val session = launcher.session()
    val listener = launcher.listener()
    val installer = KwaiAppInstaller(session)
    val dialog = KwaiAppLoginDialog(context, session, installer, listener)
    // This cast fails with ClassCastException unless launcher.context() returns an Activity.
    val popup = BottomSheetPopup(context as Activity)
    popup.setViewStateCallback<BottomSheetPopup>(dialog)
    popup.setCancelable<BottomSheetPopup>(true)
    popup.build().show()
  }
}
