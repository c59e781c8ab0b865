package share;

import android.app.Activity;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Stand-in for the share plugin's photo share dialog (not in the tree) behind ShareDialogPlugin
 * (plugin id 1722432088): no dialog is shown.
 */
public class ShareDialogStandIn implements ShareDialogPlugin {
    @Override
    public void showShareDialog(Activity activity, String shareId, QPhoto photo, String panelType) {
    }
}
