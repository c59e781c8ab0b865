/*
 * Lazy initializer for the startup root directory: passes the name startup to
 * StartupFiles.rootDirInvoker and returns the resulting File. It throws an uninitialized-property
 * exception when that invoker has not been assigned yet.
 */
package app.startup4;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootDirInitializer extends Lambda<File> implements kotlin.jvm.functions.Function0<File> {

    public static final RootDirInitializer INSTANCE = new RootDirInitializer();

    public RootDirInitializer() {
        super(0);
    }

    @Override
    public final File invoke() {
        Function1<? super String, ? extends File> function1 = StartupFiles.rootDirInvoker;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootDirInvoker");
        }
        return function1.invoke("startup");
    }
}
