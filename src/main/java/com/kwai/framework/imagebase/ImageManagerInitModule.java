package com.kwai.framework.imagebase;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.kwai.framework.init.BaseInitModule;

import appenv.AppEnv;

/** Start-up module that makes the image pipeline ready (on its Java code paths) if nothing did yet. */
public class ImageManagerInitModule extends BaseInitModule {
    @Override
    public void init() {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(AppEnv.getAppContext(), ImagePipelineConfig.newBuilder(AppEnv.getAppContext())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true)
                    .build());
        }
    }
}
