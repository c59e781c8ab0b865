/*
 * A KrnPlugin singleton that forwards most calls to the plugin returned by
 * KrnDva.INSTANCE.getPlugin(). When that plugin is absent, it drops void calls and returns a
 * default: null, false, -1 or an empty list. Most methods first let PatchProxy supply the result
 * and skip the body. Two paths wait for loading instead: getDebugFragment chains on loadPlugin()
 * through DebugFragmentMapper, and updateScene with z true defers through SceneTypeConsumer while
 * shouldWaitForPlugin() holds. The class also keeps its own per-scene preload flags in
 * scenePreloads, which no forwarding method reads.
 */
package app.krn2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kds.bizlogger.BundleInfo;

import bundle.KrnBundle;

import com.kuaishou.krn.instance.JsFramework;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import dva.KrnDva;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import krn.ReactBundleInfo;

import krnplugin.KrnPlugin;

import media.LaunchModel2;

import kotlin.collections.CollectionsKt;

import plugin.Plugin;

public final class KrnDelegate2 implements KrnPlugin {
    /**
     * Holds no plugin reference itself; every method looks the plugin up again, so a plugin loaded
     * after startup is used from the next call on.
     */
    public static final KrnDelegate2 INSTANCE = new KrnDelegate2();

    @Override
    public List<ReactBundleInfo> getReactBundleInfos() {
        // When apply returns anything but PatchProxyResult.class, that value becomes the result
        // and the body is skipped; each method uses its own key string, and the same check opens
        // most methods below.
        Object apply = PatchProxy.apply(null, this, KrnDelegate2.class, "24");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        List<ReactBundleInfo> bundleInfos = plugin != null ? plugin.getReactBundleInfos() : null;
        // Returns CollectionsKt.emptyList() instead of null when there is no plugin or it reports no bundle infos,
        // so callers need no null check.
        return bundleInfos != null ? bundleInfos : CollectionsKt.emptyList();
    }

    @Override
    public Single<Fragment> getDebugFragment() {
        Object apply = PatchProxy.apply(null, this, KrnDelegate2.class, "21");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        // flatMap runs DebugFragmentMapper only after loadPlugin() emits the plugin, so the
        // fragment comes from the loaded plugin; an error from loading reaches the subscriber
        // through the returned Single.
        Single debugFragment = KrnDva.INSTANCE.loadPlugin().flatMap(DebugFragmentMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(debugFragment, "KrnDva.getKrnPluginWithI…rnDebugFragment()\n      }");
        return debugFragment;
    }

    @Override
    public void handleUri(Uri uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, KrnDelegate2.class, "15")) {
            return;
        }
        // Without a plugin the uri is dropped, not queued; only updateScene waits for loading.
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.handleUri(uri);
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true whether or not a plugin is loaded, so callers cannot use it to detect one.
        return true;
    }

    /**
     * The argument is ignored; the target is always resolved through KrnDva.
     */
    @Override
    public void setImpl(Plugin plugin2) {
    }

    @Override
    public void registerLaunchModel(LaunchModel2 launchModel) {
        if (PatchProxy.applyVoidOneRefs(launchModel, this, KrnDelegate2.class, "16")) {
            return;
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.registerLaunchModel(launchModel);
        }
    }

    @Override
    public void updateBundles(List<KrnBundle> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, KrnDelegate2.class, "18")) {
            return;
        }
        // The null check runs before the plugin lookup, so a null list throws even when no plugin
        // is loaded.
        Intrinsics.checkNotNullParameter(list, "bundles");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.updateBundles(list);
        }
    }

    /** Scenes whose KRN preload has been done (scene -> true). */
    public final java.util.Map<String, Boolean> scenePreloads = new java.util.concurrent.ConcurrentHashMap<>();

    /** Whether the scene still needs its KRN preload (not marked preloaded yet). */
    public boolean shouldPreloadScene(String scene) {
        // Returns false only when the stored value is true. Examples: a scene never set gives null
        // and so true, setScenePreload(scene, false) gives true, and setScenePreload(scene, true)
        // gives false. A null scene throws, since ConcurrentHashMap rejects null keys.
        return !Boolean.TRUE.equals(scenePreloads.get(scene));
    }

    public void setScenePreload(String scene, boolean preloaded) {
        // Storing false makes shouldPreloadScene true again; preload below neither reads nor
        // writes this map, so callers pair the two calls themselves.
        scenePreloads.put(scene, preloaded);
    }

    @Override
    public void initialize(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, KrnDelegate2.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // Initialization is dropped if the plugin is not loaded yet; nothing here retries it
        // later.
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.initialize(context);
        }
    }

    @Override
    public void preload(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, KrnDelegate2.class, "22")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.preload(context);
        }
    }

    @Override
    public void updateBundle(KrnBundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, KrnDelegate2.class, "17")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.updateBundle(bundle);
        }
    }

    @Override
    public Object resolveKrnContext(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, KrnDelegate2.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // The null check on obj throws before the lookup; with no plugin the result is null.
        Intrinsics.checkNotNullParameter(obj, "krnContext");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.resolveKrnContext(obj);
        }
        return null;
    }

    @Override
    public Activity getActivity(int i) {
        // Methods with primitive arguments check isSupport first, so the patch lookup and the
        // boxing of i are skipped when it reports false.
        if (PatchProxy.isSupport(KrnDelegate2.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(i, this, KrnDelegate2.class, "8");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Activity) applyOneRefs;
            }
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            // i is passed through unchanged; its meaning is up to the plugin.
            return plugin.getActivity(i);
        }
        return null;
    }

    @Override
    public LaunchModel2 getLaunchModel(int i) {
        if (PatchProxy.isSupport(KrnDelegate2.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(i, this, KrnDelegate2.class, "11");
            if (applyOneRefs != PatchProxyResult.class) {
                return (LaunchModel2) applyOneRefs;
            }
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.getLaunchModel(i);
        }
        return null;
    }

    @Override
    public boolean isKrnView(View view) {
        Object applyOneRefs = PatchProxy.applyOneRefs(view, this, KrnDelegate2.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.isKrnView(view);
        }
        return false;
    }

    @Override
    public BundleInfo getBundleInfo(int i) {
        if (PatchProxy.isSupport(KrnDelegate2.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(i, this, KrnDelegate2.class, "12");
            if (applyOneRefs != PatchProxyResult.class) {
                return (BundleInfo) applyOneRefs;
            }
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.getBundleInfo(i);
        }
        return null;
    }

    @Override
    public int getBundleVersion(String str, JsFramework jsFramework) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, jsFramework, this, KrnDelegate2.class, "23");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        // Only jsFramework is checked; str may be null and is forwarded as is.
        Intrinsics.checkNotNullParameter(jsFramework, "jsFramework");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        // -1 stands for no plugin, so a caller cannot tell it from a version the plugin reports as
        // -1.
        return plugin != null ? plugin.getBundleVersion(str, jsFramework) : -1;
    }

    @Override
    public void setInstanceState(int i, boolean z) {
        // The condition is inverted: the body runs when isSupport is false or applyVoidTwoRefs
        // returns false, which matches the early-return form used elsewhere.
        if (!PatchProxy.isSupport(KrnDelegate2.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), Boolean.valueOf(z), this, KrnDelegate2.class, "14")) {
            KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
            if (plugin != null) {
                plugin.setInstanceState(i, z);
            }
        }
    }

    @Override
    public void sendEvent(String str, Object obj) {
        if (PatchProxy.applyVoidTwoRefs(str, obj, this, KrnDelegate2.class, "1")) {
            return;
        }
        // The name must be non-null; the payload obj is not checked and may be null.
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendEvent(str, obj);
        }
    }

    @Override
    public void sendStringEvent(String str, String str2) {
        if (PatchProxy.applyVoidTwoRefs(str, str2, this, KrnDelegate2.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendStringEvent(str, str2);
        }
    }

    @Override
    public View createView(Object obj, int i) {
        if (PatchProxy.isSupport(KrnDelegate2.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(obj, Integer.valueOf(i), this, KrnDelegate2.class, "10");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (View) applyTwoRefs;
            }
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.createView(obj, i);
        }
        return null;
    }

    @Override
    public View findView(Object obj, int i) {
        if (PatchProxy.isSupport(KrnDelegate2.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(obj, Integer.valueOf(i), this, KrnDelegate2.class, "9");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (View) applyTwoRefs;
            }
        }
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            return plugin.findView(obj, i);
        }
        return null;
    }

    @Override
    public void putExtra(String str, Object obj) {
        if (PatchProxy.applyVoidTwoRefs(str, obj, this, KrnDelegate2.class, "25")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.putExtra(str, obj);
        }
    }

    @Override
    public void updateScene(String str, boolean z) {
        // The && short-circuits, so applyVoidTwoRefs and the boxing of z run only when isSupport
        // is true.
        if (PatchProxy.isSupport(KrnDelegate2.class) && PatchProxy.applyVoidTwoRefs(str, Boolean.valueOf(z), this, KrnDelegate2.class, "19")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "sceneType");
        // Only z true can be deferred; z false goes straight to the current plugin and is dropped
        // if none is loaded.
        if (z) {
            KrnDva krnDva = KrnDva.INSTANCE;
            // Deferred until the plugin has been loaded
            if (krnDva.shouldWaitForPlugin()) {
                // Example: updateScene("a", true) while shouldWaitForPlugin() is true subscribes
                // here; once loadPlugin() emits, SceneTypeConsumer calls updateScene("a", true) on
                // the loaded plugin. The Disposable from subscribe is discarded.
                krnDva.loadPlugin().subscribe(new SceneTypeConsumer(str, z));
                return;
            }
        }
        // Reached when z is false, or when z is true and no wait is needed.
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.updateScene(str, z);
        }
    }

    @Override
    public void sendViewEvent(View view, String str, Object obj) {
        if (PatchProxy.applyVoidThreeRefs(view, str, obj, this, KrnDelegate2.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendViewEvent(view, str, obj);
        }
    }

    @Override
    public void sendFragmentEvent(Fragment fragment, String str, Object obj) {
        if (PatchProxy.applyVoidThreeRefs(fragment, str, obj, this, KrnDelegate2.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendFragmentEvent(fragment, str, obj);
        }
    }

    /** Sends a JS event (name and string payload) to the KRN page shown by the fragment. */
    public void sendEventToRn(Fragment fragment, String name, String data) {
        // Routed through sendFragmentEvent, so the call passes that method's patch check and its
        // null check on name; data goes through as an Object.
        sendFragmentEvent(fragment, name, data);
    }

    @Override
    public void sendInstanceEvent(int i, String str, Object obj) {
        // isSupport must be true before applyVoidThreeRefs runs; otherwise the body always runs.
        if (PatchProxy.isSupport(KrnDelegate2.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), str, obj, this, KrnDelegate2.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendInstanceEvent(i, str, obj);
        }
    }

    @Override
    public void sendContextEvent(Context context, String str, Object obj) {
        if (PatchProxy.applyVoidThreeRefs(context, str, obj, this, KrnDelegate2.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.sendContextEvent(context, str, obj);
        }
    }

    @Override
    public void closePage(int viewTag, boolean animated) {
        // closePage, closePanel and setPageEnabled have no patch hook and forward directly.
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.closePage(viewTag, animated);
        }
    }

    @Override
    public void closePanel(int viewTag, boolean animated) {
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.closePanel(viewTag, animated);
        }
    }

    @Override
    public void setPageEnabled(int viewTag, boolean enabled) {
        KrnPlugin plugin = KrnDva.INSTANCE.getPlugin();
        if (plugin != null) {
            plugin.setPageEnabled(viewTag, enabled);
        }
    }

    /**
     * A stateless Function with raw types; one shared INSTANCE serves every getDebugFragment call.
     */
    public static final class DebugFragmentMapper<T, R> implements Function {
        public static final DebugFragmentMapper INSTANCE = new DebugFragmentMapper();

        @Override
        public final Object apply(Object obj) {
            // Casting happens before the patch check, so an emitted value that is not a KrnPlugin
            // throws ClassCastException.
            KrnPlugin plugin = (KrnPlugin) obj;
            Object applyOneRefs = PatchProxy.applyOneRefs(plugin, this, DebugFragmentMapper.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return (SingleSource) applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(plugin, "it");
            return plugin.getDebugFragment();
        }
    }

    /**
     * Captures sceneType and flag at the time updateScene is called, so the deferred update uses
     * those values even though it runs later.
     */
    public static final class SceneTypeConsumer<T> implements Consumer {
        public final boolean flag;
        public final String sceneType;

        public SceneTypeConsumer(String str, boolean z) {
            this.sceneType = str;
            this.flag = z;
        }

        @Override
        public final void accept(Object obj) {
            KrnPlugin plugin = (KrnPlugin) obj;
            // Calls plugin.updateScene directly rather than KrnDelegate2.updateScene, so it does
            // not recheck shouldWaitForPlugin or start another subscription.
            if (!PatchProxy.applyVoidOneRefs(plugin, this, SceneTypeConsumer.class, "1")) {
                plugin.updateScene(this.sceneType, this.flag);
            }
        }
    }
}
