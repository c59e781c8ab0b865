package com.kwai.framework.kxb;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.io.File;

/** Prepares the folder the bundle manager (kxb) keeps its installed bundles in. */
public class KxbInitModule extends InitModule {
    public static volatile File bundleDir;

    @Override
    public void execute() {
        File dir = new File(AppEnv.getAppContext().getFilesDir(), "kxb");
        if (dir.isDirectory() || dir.mkdirs()) {
            bundleDir = dir;
        }
    }
}
