/*
 * Marks startup done after the config is delivered. It sets SystemStartup.state to 2 before
 * posting StateEvent(2), so event subscribers reading the field already see 2.
 */
package startup;

import io.reactivex.functions.Consumer;

import com.google.gson.JsonObject;

public final class StartupCompletedHandler implements Consumer {
    public static final StartupCompletedHandler INSTANCE = new StartupCompletedHandler();

    @Override
    public final void accept(Object obj) {
        JsonObject it = (JsonObject) obj;
        SystemStartup.state = 2;
        org.greenrobot.eventbus.EventBus.getDefault().post(new SystemStartup.StateEvent(2));
    }
}
