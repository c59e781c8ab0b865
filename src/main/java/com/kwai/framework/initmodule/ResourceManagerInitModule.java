package com.kwai.framework.initmodule;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.io.File;

/** Prepares the folder that downloaded resource packs are unpacked into. */
public class ResourceManagerInitModule extends InitModule {
    public static volatile File resourceDir;

    @Override
    public void execute() {
        File dir = new File(AppEnv.getAppContext().getFilesDir(), "resources");
        if (dir.isDirectory() || dir.mkdirs()) {
            resourceDir = dir;
        }
    }
}
