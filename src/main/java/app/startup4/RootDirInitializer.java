package app.startup4;

import java.io.File;

import app.functions.l_2;

import jf3.k0_2;
import jf3.m0_2;

/**
 * Resolves the root directory by asking the invoker for "startup".
 */
public final class RootDirInitializer extends m0_2<File> implements if3.a_2<File> {

    public static final RootDirInitializer INSTANCE = new RootDirInitializer();

    public RootDirInitializer() {
        super(0);
    }

    @Override
    public final File invoke() {
        l_2<? super String, ? extends File> function1 = StartupFiles.rootDirInvoker;
        // A missing invoker is reported here before the call below.
        if (function1 == null) {
            k0_2.S("mRootDirInvoker");
        }
        return function1.invoke("startup");
    }
}
