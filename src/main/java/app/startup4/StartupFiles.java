/*
 * Singleton that holds lazily resolved startup files: a root directory from rootDirInvoker, and
 * event and time-cost JSON files inside it. Each value is computed on first access and then
 * reused, so reassigning rootDirInvoker afterwards does not move an already resolved root.
 */
package app.startup4;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StartupFiles {

    public static final StartupFiles INSTANCE = new StartupFiles();

    public static Function1<? super String, ? extends File> rootDirInvoker;
    public static final Lazy rootDir$delegate = LazyKt.lazy(RootDirInitializer.INSTANCE);
    public static final Lazy startupEventFile$delegate = LazyKt.lazy(StartupEventFileInitializer.INSTANCE);
    public static final Lazy timeCostFile$delegate = LazyKt.lazy(TimeCostFileInitializer.INSTANCE);

    public final File getRootDir() {
        return (File) rootDir$delegate.getValue();
    }

    public final File getStartupEventFile() {
        return (File) startupEventFile$delegate.getValue();
    }

    public final File getTimeCostFile() {
        return (File) timeCostFile$delegate.getValue();
    }
}
