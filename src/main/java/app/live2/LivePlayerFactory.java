/*
 * Creates live player controllers through the Wayne live player factory, with or without a texture
 * view, and attaches a monitor to each one it builds. The static block runs once, when the class
 * is first initialized. It configures the shared live player module with the app context, shared
 * preferences, config provider, data source resolver, build listener and vision-engine load
 * callback. Both factory methods first ask the patch proxy for a replacement result and return it
 * directly, which skips logging and monitoring.
 */
package app.live2;

import androidx.annotation.NonNull;
import app.datasource.DefaultLiveDataSourceResolver;
import appenv.AppEnv;
import app.playerconfig.DefaultLivePlayerConfigProvider;
import app.playerconfig.VisionEngineInjector;
import app.playerconfig.VisionEngineLibLoadedCallback;
import app.playermonitor.LivePlayerMonitor;

import com.ks.klppullclient.KlpSharedPrefsUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerInitModule;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.wayneplayer.WayneLiveInject;
import com.kwai.video.waynelive.wayneplayer.WayneLivePlayerFactory;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

public class LivePlayerFactory {
    static {
        // If the patch proxy handles this init slot, none of the module setup below runs,
        // including listener registration.
        if (!PatchProxy.applyVoid(null, null, LivePlayerInit.class, "1")) {
            LivePlayerInitModule.init(AppEnv.CONTEXT);
            KlpSharedPrefsUtil.init(AppEnv.CONTEXT);
            LivePlayerInitModule.setLivePlayerConfigProvider(new DefaultLivePlayerConfigProvider());
            LivePlayerInitModule.setLiveDataSourceResolver(new DefaultLiveDataSourceResolver());
            // Registers the listener whose callbacks apply DRM setup and wall-clock sync to
            // players the module builds.
            LivePlayerInitModule.setLiveMediaPlayerBuildListener(new LivePlayerBuildListener());
            if (!PatchProxy.applyVoid(null, null, VisionEngineInjector.class, "1")) {
                WayneLiveInject.injectVisionEngineLibLoaded(new VisionEngineLibLoadedCallback());
            }
        }
    }

    @NonNull
    public static LivePlayerController createLivePlayerWithView(@NonNull LivePlayTextureView livePlayTextureView,
                                                                @NonNull LiveDataSource dataSource, @NonNull LivePlayerParam wayneLivePlayerParam,
                                                                int playerBizType) {

        // PatchProxyResult.class is the sentinel for no patch applied. Any other result replaces
        // the whole method and is returned as the controller.
        if (PatchProxy.isSupport(LivePlayerFactory.class)) {
            Object o = PatchProxy.applyFourRefs(livePlayTextureView, dataSource, wayneLivePlayerParam, Integer.valueOf(playerBizType), null, LivePlayerFactory.class, "2");
            if (o != PatchProxyResult.class) {
                return (LivePlayerController) o;
            }
        }

        // playerBizType is only logged; it does not affect which player is created.
        LivePlayerInit.logger.i("createLivePlayer","playerBizType",playerBizType);

        LivePlayerController livePlayerController;
        livePlayerController =
                WayneLivePlayerFactory.createWayneLivePlayer(livePlayTextureView, dataSource, wayneLivePlayerParam);

        // On the non-patched path, the monitor is attached before the controller is returned, so
        // callers always receive a monitored player.
        LivePlayerMonitor.attach(livePlayerController);
        return livePlayerController;
    }

    @NonNull
    public static LivePlayerController createLivePlayer(
            @NonNull LiveDataSource dataSource,
            @NonNull LivePlayerParam wayneLivePlayerParam,
            int playerBizType) {
        // Same patch-override rule as the view variant above.
        if (PatchProxy.isSupport(LivePlayerFactory.class)) {
            Object o = PatchProxy.applyThreeRefs(dataSource, wayneLivePlayerParam, Integer.valueOf(playerBizType), null, LivePlayerFactory.class, "3");
            if (o != PatchProxyResult.class) {
                return (LivePlayerController) o;
            }
        }
        // As in the view variant, the biz type is only logged.
        LivePlayerInit.logger.i("createLivePlayer","playerBizType",playerBizType);

        LivePlayerController livePlayerController;
            livePlayerController =
                    WayneLivePlayerFactory.createWayneLivePlayer(dataSource, wayneLivePlayerParam);

        LivePlayerMonitor.attach(livePlayerController);
        return livePlayerController;
    }

}
