/*
 * Completion callback of the startup request. It neither changes SystemStartup.state nor posts an
 * event, so a stream that completes without any item leaves state at 1.
 */
package startup;

import io.reactivex.functions.Action;

import java.util.Objects;

public final class StartupCompleteAction implements Action {
    public static final StartupCompleteAction INSTANCE = new StartupCompleteAction();

    @Override
    public final void run() {
        int currentState = SystemStartup.state;
        Objects.requireNonNull(StartupRegistry.configManager);
    }
}
