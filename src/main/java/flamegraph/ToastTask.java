/*
 * Shows one message as a toast on the app context when run; FlameGraphLog posts it through
 * DelayedTasks in debug mode.
 */
package flamegraph;

import toast.impl.SelectObservableProvider;

import appenv.AppEnv;

public final class ToastTask implements Runnable {

    private final String message;

    public final void run() {
        String str = this.message;
        SelectObservableProvider.show(AppEnv.getAppContext(), str, 0);
    }

    public ToastTask(String message) {
        this.message = message;
    }
}
