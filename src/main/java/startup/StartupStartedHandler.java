package startup;

import be3.b_2;

import de3.g_2;

/**
 * Runs on subscribe: moves the state to 1 (started) and posts it on the event bus.
 */
public final class StartupStartedHandler implements g_2 {
    public static final StartupStartedHandler INSTANCE = new StartupStartedHandler();

    @Override
    public final void accept(Object disposable) {
        b_2 it = (b_2) disposable;
        SystemStartup.state = 1;
        org.greenrobot.eventbus.a_2.d().i(new SystemStartup.StateEvent(1));
    }
}
