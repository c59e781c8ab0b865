package startup;

import de3.a_2;

import java.util.Objects;

/**
 * Runs on stream completion; it only touches the state and requires the manager to be non-null.
 */
public final class StartupCompleteAction implements a_2 {
    public static final StartupCompleteAction INSTANCE = new StartupCompleteAction();

    @Override
    public final void run() {
        int currentState = SystemStartup.state;
        Objects.requireNonNull(StartupRegistry.configManager);
    }
}
