package com.kwai.framework.imagebase;

import appenv.AppEnv;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.kwai.framework.init.InitModule;

/** Starts the image pipeline if the application has not yet, on its Java code paths. */
public class ImageManagerInitModule extends InitModule {
    @Override
    public void execute() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(AppEnv.getAppContext(), ImagePipelineConfig.newBuilder(AppEnv.getAppContext())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true)
                    .build());
        }
    }
}
