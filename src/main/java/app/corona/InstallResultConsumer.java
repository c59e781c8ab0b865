/*
 * RxJava consumer that ignores the emitted value and reports success to the stored callback; it
 * never calls onFailure.
 */
package app.corona;

public final class InstallResultConsumer implements io.reactivex.functions.Consumer {
    public final InstallCallback callback;

    public InstallResultConsumer(InstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        InstallCallback t = this.callback;
        t.onSuccess();
    }
}
