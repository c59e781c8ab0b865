/*
 * Hands the Application and an AlbumConfiguration to AlbumSdk.instance.init, unless the PatchProxy
 * call returns true and takes over instead.
 */
package app.album.config;

import android.app.Application;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmStatic;
import album.AlbumSdk;

public final class AlbumInitializer {
    public static final int DEFAULT_SIZE = 16;
    public static final AlbumInitializer INSTANCE = new AlbumInitializer();

    @JvmStatic
    public static final void initialize(Application application, AlbumConfiguration runtimeConfig) {
        if (!PatchProxy.applyVoidTwoRefs(application, runtimeConfig, (Object) null, AlbumInitializer.class, "1")) {
            AlbumSdk.instance.init(application, runtimeConfig);
        }
    }
}
