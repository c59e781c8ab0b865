package share;

import android.app.Activity;

import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

/** The share plugin's share dialog for a photo, on the given panel type. */
public interface ShareDialogPlugin extends Plugin {
    void showShareDialog(Activity activity, String shareId, QPhoto photo, String panelType);
}
