package com.velbeno.gifshow.init.module;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.io.File;

/** Prepares the folder the uploader keeps its pending upload parts in. */
public class UploaderKitInitModule extends InitModule {
    public static volatile File uploadDir;

    @Override
    public void execute() {
        File dir = new File(AppEnv.getAppContext().getCacheDir(), "upload");
        if (dir.isDirectory() || dir.mkdirs()) {
            uploadDir = dir;
        }
    }
}
