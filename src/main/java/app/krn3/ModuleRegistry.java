/*
 * Holds the process-wide React packages, at most one instance per concrete class, which
 * getBundleLoaders hands to the engine. initModules reads SwitchConfig flags to set static options
 * on the Lottie, image and player components before registering their packages, then registers the
 * rest. Registration checks each package with ReactPackageWhitelist and keeps the first instance
 * seen for a class. initModules never sets initialized itself; KrnHostDelegate sets it under the
 * map's lock, so repeat calls are prevented only by that caller.
 */
package app.krn3;

import app.animation.AnimationPackage;
import app.appinfo.AppPackage;
import app.audio.AudioPackage;
import app.cache.CachePackage;
import app.clipboard.ClipboardPackage;
import com.facebook.react.ReactPackage;
import app.config.ConfigHelper;
import app.device.DevicePackage;
import ui.drag.DragContext;
import app.drawable.ImagePackage;
import app.extra.ExtraPackage;
import app.elrerix.RnToastImpl;
import app.gesture.GestureHandler;
import app.gif.GifPackage;
import app.haptic.HapticPackage;
import app.http.HttpPackage;
import app.imageeditor.ImageEditorPackage;
import app.krn.KrnBridgeStub;
import app.krn.KrnFetchRequestFactory;
import app.krn.KrnLifecycleListener;
import app.krn.KrnModuleProvider;
import app.location.LocationPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import app.lottie.LottieManager;
import com.airbnb.lottie.RenderMode;
import app.lottieload.LottieJsonListener;
import app.nestscroll.GestureConflictPackage;
import app.network.NetworkPackage;
import app.player4.PlayerPackage;
import app.progress.ProgressPackage;
import app.react.blur.BlurReactPackage;
import app.richtext.RichTextPackage;
import app.scroll.ScrollPackage;
import app.scrollview.ScrollViewPackage;
import app.shadow.ShadowPackage;
import app.sharebridge.NetworkRegistry;
import app.sharebridge.ShareBridgePackage;
import app.statusbar.StatusBarPackage;
import app.storage.StoragePackage;
import app.system.SystemPackage;
import app.text.TextPackage;
import app.vibration.VibrationPackage;
import app.view.ViewPackage;
import com.horcrux.svg.SvgPackage;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.kds.elrerix.ElreRixLoggerManager;
import com.kwai.kds.image.KwaiImagePackage;
import com.kwai.kds.player.KwaiPlayerViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.plugin.setting.krn.KrnSettingPackage;

import kds.synclist.adapter.AdapterPackage;

import rn.image.ImageConfig;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleRegistry {

    /**
     * Keyed by the package's runtime class. All writes in this file happen inside
     * synchronized(modules), even though the map is concurrent, so a check followed by an insert
     * acts as one step.
     */
    public static final ConcurrentHashMap<Class<? extends ReactPackage>, ReactPackage> modules = new ConcurrentHashMap<>();
    /**
     * A plain static field; getBundleLoaders reads and writes it only while holding the modules
     * lock.
     */
    public static boolean initialized = false;

    public static void initModules() {
        if (PatchProxy.applyVoid(null, null, ModuleRegistry.class, "4")) {
            return;
        }
        // This large block runs only when KrnBridgeStub index "1" does not take over. The
        // ExtraPackage and KrnSettingPackage steps at the end run regardless, each behind its own
        // check.
        if (!PatchProxy.applyVoid(null, null, KrnBridgeStub.class, "1")) {
            registerComponent(new KrnModuleProvider());
            // The Lottie statics are set before LottiePackage is registered. Defaults are 10
            // cached images and true for each boolean.
            LottiePackage.setImageMaxCount(SwitchConfig.getInstance().getIntValue("KdsLottieCachedBundleImageMaxCount", 10));
            LottiePackage.setUseNetPic(SwitchConfig.getInstance().getBoolean("RNLottieUseNetPic", true));
            LottiePackage.setFixReactContextLeak(SwitchConfig.getInstance().getBoolean("FixReactContextLeakedByCallerContext", true));
            LottiePackage.setCanSetAutoPlay(SwitchConfig.getInstance().getBoolean("CanSetNativeLottieViewAutoPlay", true));
            LottiePackage.setEnableJsonLoadListener(SwitchConfig.getInstance().getBoolean("KrnEnableLottieJsonLoadListener", true));
            LottiePackage.setEnableReportLoadEvent(SwitchConfig.getInstance().getBoolean("enableLottieReportLoadEvent", true));
            LottieManager.get().register(new LottieJsonListener());
            // The switch value is read as a RenderMode and is null when absent.
            LottiePackage.setSoftRenderMode(SwitchConfig.getInstance().getValue("KrnEnableLottieSoftRenderMode", RenderMode.class, null));
            registerModule(new LottiePackage());
            ElreRixLoggerManager.get().setInitParams(new RnToastImpl());
            ActivityContext.addListener(new KrnLifecycleListener());

            registerModule(new ImagePackage());
            registerModule(new AnimationPackage());
            registerModule(new ViewPackage());

            registerModule(new BlurReactPackage());
            // Add SVG support
            registerModule(new SvgPackage());

            //KrnImageView
            boolean enableBitmapCopy = SwitchConfig.getInstance().getBoolean("enableKwaiImageUseBitmapCopy", true);
            boolean enableStartAnimatingWhenLoaded = SwitchConfig.getInstance().getBoolean("enableKwaiImageStartAnimatingWhenLoaded", false);
            // When ConfigHelper reports no support, both image flags are forced on whatever the
            // switches say. For example, enableKwaiImageStartAnimatingWhenLoaded=false still
            // yields true.
            if (!ConfigHelper.getInstance().isSupported()) {
                enableBitmapCopy = true;
                enableStartAnimatingWhenLoaded = true;
            }
            // These statics are written before KwaiImagePackage is registered.
            ImageConfig.enableBitmapCopy = enableBitmapCopy;
            ImageConfig.enableStartAnimatingWhenLoaded = enableStartAnimatingWhenLoaded;
            registerModule(new KwaiImagePackage());

            //KrnPlayerView
            KwaiPlayerViewManager.Companion companion = KwaiPlayerViewManager.Companion;
            companion.setSurfaceAvailableResumeKwaiPlayer(SwitchConfig.getInstance().getBoolean("enableSurfaceAvailableResumeKwaiPlayer", true));
            boolean enableHardDecode = SwitchConfig.getInstance().getBoolean("enableKwaiPlayerHardWareDecoder", false);
            boolean enablePlayUpdateAfterAudioUpdate = SwitchConfig.getInstance().getBoolean("enableKwaiPlayerUpdatePlayAfterUpdateAudio", false);
            boolean enableWaynerPlayer = SwitchConfig.getInstance().getBoolean("enableKwaiPlayerUseWaynerPlayer", false);
            boolean enablePropertyPreUpdata = SwitchConfig.getInstance().getBoolean("enableKwaiPlayerPreUpdataProperty", true);
            // The same forced override applies to four player flags. The surface-resume and
            // VSE-report settings keep their switch values.
            if (!ConfigHelper.getInstance().isSupported()) {
                enableHardDecode = true;
                enablePlayUpdateAfterAudioUpdate = true;
                enableWaynerPlayer = true;
                enablePropertyPreUpdata = true;
            }
            companion.setEnableKwaiPlayerHardDecoder(enableHardDecode);
            companion.setEnablePlayUpdateAfterAudioUpdate(enablePlayUpdateAfterAudioUpdate);
            companion.setEnableUseWaynerPlayer(enableWaynerPlayer);
            companion.setEnableReportVse(SwitchConfig.getInstance().getBoolean("enableKwaiPlayerReportVse", false));
            companion.setEnablePropertyPreUpdate(enablePropertyPreUpdata);
            registerModule(new PlayerPackage());

            registerModule(new AudioPackage());
            registerModule(new NetworkPackage());
            registerModule(new HttpPackage());
            registerModule(new StoragePackage());
            registerModule(new CachePackage());
            registerModule(new DevicePackage());
            registerModule(new StatusBarPackage());
            // The scroll package is given a new GestureHandler of its own.
            registerModule(new ScrollPackage(new GestureHandler()));
            registerModule(new ClipboardPackage());
            registerModule(new LocationPackage());
            // The fetch factory is registered with NetworkRegistry just before ShareBridgePackage.
            NetworkRegistry.register(KrnFetchRequestFactory.getInstance());
            registerModule(new ShareBridgePackage());

            registerModule(new VibrationPackage());
            registerModule(new HapticPackage());

            // Follows the same ConfigHelper support check, inverted.
            DragContext.unsupported = !ConfigHelper.getInstance().isSupported();

            //view
            registerModule(new TextPackage());
            registerModule(new ScrollViewPackage());
            registerModule(new ProgressPackage());
            registerModule(new ImageEditorPackage());
            registerModule(new ShadowPackage());
            //AdapterPackage
            registerModule(new AdapterPackage());
            registerModule(new GifPackage());
            registerModule(new RichTextPackage());

            registerModule(new SystemPackage());
            registerModule(new AppPackage());
            registerModule(new GestureConflictPackage());
        }

        // These two packages go through registerComponent, each guarded by its own PatchProxy
        // index "1".
        if (!PatchProxy.applyVoid(null, null, ExtraPackage.class, "1")) {
            registerComponent(new ExtraPackage());
        }

        if (!PatchProxy.applyVoid(null, null, KrnSettingPackage.class, "1")) {
            registerComponent(new KrnSettingPackage());
        }
    }


    /**
     * Verification runs before the lock is taken. The package is stored only if its class is
     * absent, so a later instance of the same class is dropped and the first one stays.
     */
    public static void registerModule(ReactPackage module) {
        if (PatchProxy.applyVoidOneRefs(module, null, ModuleRegistry.class, "1")) {
            return;
        }
        ReactPackageWhitelist.verifyReactPackage(module);
        synchronized (modules) {
            if (!modules.containsKey(module.getClass())) {
                modules.put(module.getClass(), module);
            }
        }
    }

    /**
     * Same check-and-store logic as registerModule under its own PatchProxy index "2". Within this
     * file it is used for the module provider, the extra package and the settings package.
     */
    public static void registerComponent(ReactPackage module) {
        if (PatchProxy.applyVoidOneRefs(module, null, ModuleRegistry.class, "2")) {
            return;
        }
        ReactPackageWhitelist.verifyReactPackage(module);
        synchronized (modules) {
            if (!modules.containsKey(module.getClass())) {
                ((ConcurrentHashMap) modules).put(module.getClass(), module);
            }
        }
    }
}
