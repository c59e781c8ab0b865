/*
 * Runs when the startup request is subscribed. It sets SystemStartup.state to 1, then posts
 * StateEvent(1) on the default EventBus; the Disposable is not kept.
 */
package startup;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class StartupStartedHandler implements Consumer {
    public static final StartupStartedHandler INSTANCE = new StartupStartedHandler();

    @Override
    public final void accept(Object disposable) {
        Disposable it = (Disposable) disposable;
        SystemStartup.state = 1;
        org.greenrobot.eventbus.EventBus.getDefault().post(new SystemStartup.StateEvent(1));
    }
}
