package startup;

import de3.g_2;

import we.i_2;

/**
 * Runs after the config reaches the manager; sets state 2 and posts it.
 */
public final class StartupCompletedHandler implements g_2 {
    public static final StartupCompletedHandler INSTANCE = new StartupCompletedHandler();

    @Override
    public final void accept(Object obj) {
        i_2 it = (i_2) obj;
        SystemStartup.state = 2;
        org.greenrobot.eventbus.a_2.d().i(new SystemStartup.StateEvent(2));
    }
}
