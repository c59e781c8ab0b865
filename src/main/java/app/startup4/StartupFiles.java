package app.startup4;

import java.io.File;

import app.functions.l_2;

import me3.q_2;
import me3.t_2;

/**
 * Lazily resolved startup files under a root directory.
 */
public final class StartupFiles {

    public static final StartupFiles INSTANCE = new StartupFiles();

    /**
     * Must be set before the first root directory access.
     */
    public static l_2<? super String, ? extends File> rootDirInvoker;
    public static final q_2 rootDir$delegate = t_2.a(RootDirInitializer.INSTANCE);
    public static final q_2 startupEventFile$delegate = t_2.a(StartupEventFileInitializer.INSTANCE);
    public static final q_2 timeCostFile$delegate = t_2.a(TimeCostFileInitializer.INSTANCE);

    /**
     * Computed once on first access and then reused.
     */
    public final File getRootDir() {
        return (File) rootDir$delegate.getValue();
    }
}
