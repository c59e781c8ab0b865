package app.startup4;

import java.io.File;

import jf3.m0_2;

/**
 * Lazily creates the startup event file inside the root directory.
 */
public final class StartupEventFileInitializer extends m0_2<File> implements if3.a_2<File> {

    public static final StartupEventFileInitializer INSTANCE = new StartupEventFileInitializer();

    public StartupEventFileInitializer() {
        super(0);
    }

    @Override
    public final File invoke() {
        // Triggers root directory resolution if not done yet.
        return new File(StartupFiles.INSTANCE.getRootDir(), "startupEvent.json");
    }
}
