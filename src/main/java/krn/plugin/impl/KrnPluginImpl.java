package krn.plugin.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;
import app.krnhost.KrnHost;
import app.krnservice.KrnService;
import app.launch.LaunchContext;
import appenv.AppEnv;

import bundle.KrnBundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.instance.JsFramework;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.llmerchant.tabview.LLKrnFragment;

import eo.KrnManager;
import eo.RuntimeConfig;

import io.reactivex.Single;

import java.util.List;

import kds.bizlogger.BundleInfo;

import krn.KrnReactInstance;
import krn.ReactBundleInfo;

import krnplugin.KrnPlugin;

import media.LaunchModel2;

import plugin.Plugin;

/**
 * The app's "krn" plugin, handed to KrnDva when the plugin loads: bundle, page, view and event
 * operations go to KrnServiceImpl; a link opens its page through the KRN host; the open pages are
 * found by their root tags in KrnContextRegistry.
 */
public class KrnPluginImpl implements KrnPlugin {
    private final KrnService service = new KrnServiceImpl();

    private static KrnHost host() {
        return KrnManager.get().getKrnInitParams().getKrnHost();
    }

    @Override
    public List<ReactBundleInfo> getReactBundleInfos() {
        return service.getRunningBundleInfos();
    }

    @Override
    public Single<Fragment> getDebugFragment() {
        return service.getDebugHomeFragment();
    }

    /** A handler registered for the bundle launches it; otherwise the link opens its page. */
    @Override
    public void handleUri(Uri uri) {
        Context context = AppEnv.getContext();
        LaunchModel2 launchModel = LLKrnFragment.createLaunchModel(uri.toString());
        if (!host().dispatchLaunch(new LaunchContext(context), launchModel, launchModel.getBundleId())) {
            host().openRoute(context, uri.toString());
        }
    }

    @Override
    public boolean isAvailable() {
        return service.isPluginAvailable();
    }

    @Override
    public void setImpl(Plugin plugin2) {
    }

    /** The page's bundle is fetched ahead of its load. */
    @Override
    public void registerLaunchModel(LaunchModel2 launchModel) {
        service.prefetchBundle(launchModel);
    }

    /** KrnBundle carries no bundle data in this build: there is nothing to update. */
    @Override
    public void updateBundles(List<KrnBundle> list) {
    }

    @Override
    public void updateBundle(KrnBundle bundle) {
    }

    @Override
    public void initialize(Context context) {
        service.initDisplayMetrics(context);
    }

    /** Starts the host's business bundles ahead of their pages when the host has that switched on. */
    @Override
    public void preload(Context context) {
        if (host().isPreloadBusinessBundleEnabled()) {
            service.preloadBundles(host().getPreloadBundles());
        }
    }

    @Override
    public Object resolveKrnContext(Object obj) {
        return service.wrapKrnContext(obj);
    }

    @Override
    public Activity getActivity(int i) {
        return service.getActivity(i);
    }

    @Override
    public LaunchModel2 getLaunchModel(int i) {
        return service.getLaunchModel(i);
    }

    @Override
    public boolean isKrnView(View view) {
        return service.isKrnRootView(view);
    }

    @Override
    public BundleInfo getBundleInfo(int i) {
        return service.getBundleInfo(i);
    }

    @Override
    public int getBundleVersion(String str, JsFramework jsFramework) {
        return service.getLocalBundleVersion(str, jsFramework);
    }

    /** Marks the React instance of the page of the root tag as in the foreground (or not). */
    @Override
    public void setInstanceState(int i, boolean z) {
        KrnContextHolder host = KrnContextRegistry.getHost(i);
        KrnContext page = host != null ? host.getKrnContext() : null;
        ReactInstanceManager manager = page != null ? page.getReactInstanceManager() : null;
        for (KrnReactInstance instance : RuntimeConfig.instance.getEngineRegistry().getInstances(JsFramework.REACT)) {
            if (manager != null && instance.getReactInstanceManager() == manager) {
                instance.setForeground(z);
            }
        }
    }

    /** Every running React instance hears the event. */
    @Override
    public void sendEvent(String str, Object obj) {
        for (KrnReactInstance instance : RuntimeConfig.instance.getEngineRegistry().getInstances(JsFramework.REACT)) {
            ReactInstanceManager manager = instance.getReactInstanceManager();
            ReactContext reactContext = manager != null ? manager.getCurrentReactContext() : null;
            if (reactContext != null) {
                service.emitEventToContext(reactContext, str, obj);
            }
        }
    }

    @Override
    public void sendStringEvent(String str, String str2) {
        sendEvent(str, str2);
    }

    @Override
    public View createView(Object obj, int i) {
        return service.findReactRootView(obj, i);
    }

    @Override
    public View findView(Object obj, int i) {
        return service.findView(obj, i);
    }

    @Override
    public void putExtra(String str, Object obj) {
        service.setGlobalProperty(str, obj);
    }

    /** A scene switched on has its configured bundles preloaded. */
    @Override
    public void updateScene(String str, boolean z) {
        if (z) {
            service.preloadSceneBundles(str, true);
        }
    }

    @Override
    public void sendViewEvent(View view, String str, Object obj) {
        service.emitEventToView(view, str, obj);
    }

    @Override
    public void sendFragmentEvent(Fragment fragment, String str, Object obj) {
        service.emitEventToFragment(fragment, str, obj);
    }

    @Override
    public void sendInstanceEvent(int i, String str, Object obj) {
        service.emitEventToRootTag(i, str, obj);
    }

    @Override
    public void sendContextEvent(Context context, String str, Object obj) {
        service.emitEventToContext(context, str, obj);
    }

    /** A page in a dialog or floating host closes that host; any other page finishes its activity. */
    @Override
    public void closePage(int viewTag, boolean animated) {
        KrnContextHolder host = KrnContextRegistry.getHost(viewTag);
        if (host instanceof KwaiRnFragment) {
            ((KwaiRnFragment) host).close();
        } else if (host != null && host.getActivity() != null) {
            host.getActivity().finish();
        }
    }

    @Override
    public void closePanel(int viewTag, boolean animated) {
        closePage(viewTag, animated);
    }

    @Override
    public void setPageEnabled(int viewTag, boolean enabled) {
        KrnContextHolder host = KrnContextRegistry.getHost(viewTag);
        KrnDelegate delegate = host != null ? host.getKrnDelegate() : null;
        if (delegate != null && delegate.getReactRootView().getParent() instanceof View) {
            ((View) delegate.getReactRootView().getParent()).setEnabled(enabled);
        }
    }
}
