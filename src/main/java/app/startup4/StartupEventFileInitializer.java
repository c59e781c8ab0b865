/*
 * Builds startupEvent.json inside the startup root directory. Reading that directory triggers its
 * own lazy initialization, so rootDirInvoker must already be set.
 */
package app.startup4;

import java.io.File;

import kotlin.jvm.internal.Lambda;

public final class StartupEventFileInitializer extends Lambda<File> implements kotlin.jvm.functions.Function0<File> {

    public static final StartupEventFileInitializer INSTANCE = new StartupEventFileInitializer();

    public StartupEventFileInitializer() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(StartupFiles.INSTANCE.getRootDir(), "startupEvent.json");
    }
}
