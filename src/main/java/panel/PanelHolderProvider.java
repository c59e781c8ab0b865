package panel;

import android.os.Handler;
import android.os.Looper;

/**
 * The task panel's executor: panel work runs on the main thread.
 */
public class PanelHolderProvider {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected PanelHolderProvider() {
    }

    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
