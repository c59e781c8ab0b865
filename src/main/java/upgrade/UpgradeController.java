package upgrade;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import upgradeinfo.UpgradeInfo;

/** Drives the content of the upgrade dialog: builds its view, shows the offer and download state, follows the dialog's lifecycle. */
public interface UpgradeController {

    /** Told when the user cancels the dialog and when the dialog's view goes away. */
    interface CancelListener {
        void onCancel();

        void onDialogDestroyed();
    }

    View createView(Activity activity, LayoutInflater inflater, CancelListener cancelListener);

    void updateView(UpgradeInfo info, int downloadStatus);

    void onFragmentPause();

    void onFragmentResume();

    void onFragmentDestroy();
}
