/*
 * Button handler that finishes the given Activity and ends the process with System.exit(0), unless
 * PatchProxy takes over the call.
 */
package app.privacy;

import android.app.Activity;

import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.robust.PatchProxy;

public final class ExitOnClickListener implements hn.PrivacyDialog.OnButtonClickListener {
    public final Activity activity;

    public ExitOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        Activity activity = this.activity;
        if (!PatchProxy.applyVoidOneRefs(activity, null, PrivacyPopupManager.class, "6")) {
            activity.finish();
            System.exit(0);
        }
        // System.exit does not return, so this line runs only when PatchProxy has handled the
        // click.
        WeaponHI.setPS(false);
    }
}
