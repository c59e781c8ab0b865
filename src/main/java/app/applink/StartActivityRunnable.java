/*
 * Runnable that launches the page's target from the given host FragmentActivity; showInstallPage
 * defers it through runDelayed.
 */
package app.applink;

import androidx.fragment.app.FragmentActivity;

public final class StartActivityRunnable implements Runnable {

    public final PluginPage page;
    public final FragmentActivity activity;

    @Override
    public final void run() {
        page.launchActivity(activity);
    }

    public StartActivityRunnable(PluginPage page, FragmentActivity activity) {
        this.page = page;
        this.activity = activity;
    }
}
