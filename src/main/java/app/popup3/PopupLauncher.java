package app.popup3;

import android.app.Activity;

import pop.KwaiPop;

/**
 * Opens a pop, either against a given activity or in its default place.
 */
public interface PopupLauncher {
    void launch(Activity activity, KwaiPop kwpPop);

    void show(KwaiPop kwpPop);
}
