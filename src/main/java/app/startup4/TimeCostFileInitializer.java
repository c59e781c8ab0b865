/*
 * Builds timeCost.json inside the startup root directory. Resolving that directory comes first, so
 * StartupFiles.rootDirInvoker must be set before the first call.
 */
package app.startup4;

import java.io.File;

import kotlin.jvm.internal.Lambda;

public final class TimeCostFileInitializer extends Lambda<File> implements kotlin.jvm.functions.Function0<File> {

    public static final TimeCostFileInitializer INSTANCE = new TimeCostFileInitializer();

    public TimeCostFileInitializer() {
        super(0);
    }

    @Override
    public final File invoke() {
        return new File(StartupFiles.INSTANCE.getRootDir(), "timeCost.json");
    }
}
