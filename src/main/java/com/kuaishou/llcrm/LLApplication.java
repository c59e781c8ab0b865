package com.kuaishou.llcrm;

import android.app.Application;

import app.init.InitModuleProvider;
import app.startup4.AppStartupMonitor;
import appenv.AppEnv;
import event.bus.Installer;
import service.ServiceLocator;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.kwai.framework.init.FrameworkInit;
import com.kwai.library.widget.popup.common.PopupConfig;

/**
 * The app's Application: sets the context holders that the code reads (the app's, the popup
 * library's), installs the default event bus with its subscriber indexes before anything uses it,
 * starts the image pipeline before any page starts and runs the start-up modules of the registered
 * InitModuleProviders.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppEnv.init(this);
        ServiceLocator.<Installer>get(-238885097).install();
        AppStartupMonitor.start(this);
        PopupConfig.init(this, null);
        // The image pipeline runs on its Java code paths: the build ships no native image library.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .experiment().setProducerFactoryMethod(new image.producer.ImagePipelineProducerFactory())
                .setNetworkFetcher(new com.velbeno.image.network.OkHttpImageFetcher.Builder().build())
                .build());
        com.facebook.drawee.view.SimpleDraweeView.initialize(new image.heif.KwaiPipelineDraweeControllerBuilderSupplier(this, com.facebook.drawee.backends.pipeline.DraweeConfig.newBuilder().setPipelineDraweeControllerFactory(new image.heif.KwaiControllerBuilderSupplier()).build()));
        FrameworkInit.init(this, InitModuleProvider.loadModules());
        AppStartupMonitor.postCreate();
    }
}
