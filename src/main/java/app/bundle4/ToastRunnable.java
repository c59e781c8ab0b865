/*
 * Runnable that shows its message as a long toast using the app context; BundleCallback posts it
 * to the main thread to report parse failures.
 */
package app.bundle4;

import android.widget.Toast;

import appenv.AppEnv;
import toast.impl.Toaster;

public final class ToastRunnable implements Runnable {
    public final String message;
    @Override
    public final void run() {
        String message = this.message;
        Toaster.show(AppEnv.getContext(), message, Toast.LENGTH_LONG);
    }
    public ToastRunnable(String message) {
        this.message = message;
    }
}
