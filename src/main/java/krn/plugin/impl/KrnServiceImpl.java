/*
 * Implements KrnService as a thin facade. Bundle prefetch and preload calls go to
 * DownloadDispatcher2 and KrnManager, and per-tag queries look up a KrnContextHolder in
 * KrnContextRegistry. Events go through KrnEventEmitter, and view lookups resolve tags through the
 * UIManagerModule of a KrnContext's current ReactContext. Nearly every method first offers its
 * arguments to PatchProxy; the PatchProxyResult.class sentinel, or a false from a void apply,
 * means the body runs. Lookups that find no holder, context or view return null or do nothing
 * instead of throwing, and reflection or config failures are logged through KrnLogger.
 */
package krn.plugin.impl;

import io.reactivex.Single;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.widget.react.KrnReactRootView;
import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import app.bridge.KrnContextWrapper;
import app.bundle.PreloadBundle;
import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.display.DisplayUtils;
import app.host.KrnContextHolder;
import app.inspect.KrnInstanceInspector;
import app.krncore.KrnEventEmitter;
import eo.KrnManager;
import app.krnservice.KrnService;
import app.monitor.KrnLogger;
import app.perf.KrnPerfLogger;
import plugin.Plugin;
import app.prefetch.DownloadDispatcher2;
import gd3.ReflectionUtils;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.preload.BundleManager;
import app.preload.KxbManager;

import media.LaunchModel2;

import kds.bizlogger.BundleInfo;

import krn.ReactBundleInfo;

public class KrnServiceImpl implements KrnService {

  @Override
  public void prefetchByUri(Uri srDownloadUri) {
    // A true from the proxy means it handled the call and the prefetch is skipped; every applyVoid
    // check below follows the same rule.
    if (PatchProxy.applyVoidOneRefs(srDownloadUri, this, KrnServiceImpl.class, "16")) {
      return;
    }
    DownloadDispatcher2.getInstance().prefetchUri(srDownloadUri);
  }

  @Override
  public void preloadBundle(PreloadBundle mustLoadBundle) {
    if (PatchProxy.applyVoidOneRefs(mustLoadBundle, this, KrnServiceImpl.class, "18")) {
      return;
    }
    // The single bundle is wrapped in a one-element list and preloaded under the OTHER scene name,
    // the same path preloadBundles takes.
    KrnManager.get().preloadBundles(KrnReactRootPreloadManager.SceneType.OTHER.name(),
            Collections.singletonList(mustLoadBundle));
  }

  @Override
  public void preloadBundles(List<PreloadBundle> otherBundles) {
    if (PatchProxy.applyVoidOneRefs(otherBundles, this, KrnServiceImpl.class, "19")) {
      return;
    }
    // Bundles are preloaded under the OTHER scene name, unlike preloadSceneBundles, which passes
    // the caller's scene id.
    KrnManager.get().preloadBundles(KrnReactRootPreloadManager.SceneType.OTHER.name(), otherBundles);
  }

  @Override
  public void prefetchBundle(LaunchModel2 launchModel) {
    if (PatchProxy.applyVoidOneRefs(launchModel, this, KrnServiceImpl.class, "17")) {
      return;
    }
    DownloadDispatcher2.getInstance().prefetch(launchModel);
  }

  @Override
  public Object wrapKrnContext(Object krnContext) {
    Object result = PatchProxy.applyOneRefs(krnContext, this, KrnServiceImpl.class, "21");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // Anything that is not a KrnContext, null included, is wrapped as a null context instead of
    // being rejected.
    return new KrnContextWrapper(krnContext instanceof KrnContext ? (KrnContext) krnContext : null);
  }

  @Override
  public void initDisplayMetrics(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, this, KrnServiceImpl.class, "23")) {
      return;
    }
    DisplayUtils.initDisplayMetrics(context);
  }

  @Override
  public int getLocalBundleVersion(String bundleId, JsFramework jsFramework) {
    Object result = PatchProxy.applyTwoRefs(bundleId, jsFramework, this, KrnServiceImpl.class, "24");
    if (result != PatchProxyResult.class) {
      // A replacement result may be any Number and is narrowed to int.
      return ((Number) result).intValue();
    }
    // An empty id returns -1 at once; a null id passes this check and fails later at
    // requireNonNull, after the framework switch.
    if (bundleId != null && bundleId.length() == 0) {
      return -1;
    }
    BundleManager bundleManager;
    // Only REACT and VUE map to a bundle cache; any other framework value throws
    // NoWhenBranchMatchedException, and a null jsFramework fails on the switch itself.
    switch (jsFramework) {
      case REACT:
        bundleManager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_REACT);
        break;
      case VUE:
        bundleManager = KxbManager.INSTANCE.getCacheFor(PlatformType.KDS_VUE);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // a null bundleId is rejected here
    Objects.requireNonNull(bundleId);
    bundleinfo.BundleInfo latestBundle = bundleManager.findLatestLocalBundle(bundleId);
    // -1 means no usable local bundle: a missing bundle, or one whose version code is 0 or
    // negative, gives -1, while version code 12 is returned as 12.
    if ((latestBundle != null) && (latestBundle.getVersionCode() > 0)) {
      return latestBundle.getVersionCode();
    } else {
      return -1;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<ReactBundleInfo> getRunningBundleInfos() {
    // The proxy's list is returned through an unchecked cast, so its element type is not verified.
    Object result = PatchProxy.apply(null, this, KrnServiceImpl.class, "25");
    if (result != PatchProxyResult.class) {
      return (List<ReactBundleInfo>) result;
    }
    return KrnInstanceInspector.INSTANCE.getBundleInfos();
  }

  @Override
  public LaunchModel2 getLaunchModel(int reactTag) {
    // isSupport is checked before applyOneRefs; when it is false the proxy is skipped and the
    // registry lookup below always runs.
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyOneRefs(reactTag, this, KrnServiceImpl.class, "11");
      if (result != PatchProxyResult.class) {
        return (LaunchModel2) result;
      }
    }
    // A tag with no registered holder gives null.
    KrnContextHolder host = KrnContextRegistry.getHost(reactTag);
    return host != null ? host.getLaunchModel() : null;
  }

  @Override
  public Activity getActivity(int reactTag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyOneRefs(reactTag, this, KrnServiceImpl.class, "8");
      if (result != PatchProxyResult.class) {
        return (Activity) result;
      }
    }
    KrnContextHolder host = KrnContextRegistry.getHost(reactTag);
    return host != null ? host.getActivity() : null;
  }

  @Override
  public BundleInfo getBundleInfo(int reactTag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyOneRefs(reactTag, this, KrnServiceImpl.class, "12");
      if (result != PatchProxyResult.class) {
        return (BundleInfo) result;
      }
    }

    KrnContext krnContext = null;
    KrnContextHolder holder = KrnContextRegistry.getHost(reactTag);

    if (holder != null) {
      krnContext = holder.getKrnContext();
    }

    // Null comes back when either the holder or its KrnContext is missing; otherwise the bundle
    // id, component name, version code and bundle version are copied into a new BundleInfo.
    if (krnContext != null) {
      String bundleId = krnContext.getBundleId();
      String componentName = krnContext.getComponentName();
      int versionCode = krnContext.getVersionCode();
      return new BundleInfo(bundleId, componentName, versionCode, krnContext.getBundleVersion());
    } else {
      return null;
    }
  }

  @Override
  public void putPerfTag(String key, String value) {
    if (PatchProxy.applyVoidTwoRefs(key, value, this, KrnServiceImpl.class, "2")) {
      return;
    }
    KrnPerfLogger.INSTANCE.putTag(key, value);
  }

  @Override
  public void setGlobalProperty(String perfTag, Object object) {
    if (PatchProxy.applyVoidTwoRefs(perfTag, object, this, KrnServiceImpl.class, "1")) {
      return;
    }
    KrnManager.get().setGlobalProperty(perfTag, object);
  }

  @Override
  public void emitEventToRootTag(int reactTag, String event, Object data) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)
            && PatchProxy.applyVoidThreeRefs(reactTag, event, data, this, KrnServiceImpl.class, "3")) {
      return;
    }
    // Walks from holder to delegate to root view; a missing link at any step drops the event
    // silently.
    KrnContextHolder holder = KrnContextRegistry.getHost(reactTag);
    if (holder != null) {
      KrnDelegate delegate = holder.getKrnDelegate();
      if (delegate != null) {
        KrnReactRootView reactRootView = delegate.getReactRootView();
        if (reactRootView != null) {
          KrnEventEmitter.emitToView(reactRootView, event, data);
        }
      }
    }
  }

  @Override
  public void emitEventToView(View view, String event, Object data) {
    if (PatchProxy.applyVoidThreeRefs(view, event, data, this, KrnServiceImpl.class, "4")) {
      return;
    }
    // A null target drops the event without error, as in emitEventToFragment.
    if (view != null) {
      KrnEventEmitter.emitToView(view, event, data);
    }
  }

  @Override
  public void emitEventToFragment(Fragment fragment, String eventName, Object eventData) {
    if (PatchProxy.applyVoidThreeRefs(fragment, eventName, eventData, this, KrnServiceImpl.class, "5")) {
      return;
    }

    if (fragment != null) {
      KrnEventEmitter.emitToFragment(fragment, eventName, eventData);
    }
  }

  @Override
  public void emitEventToContext(Context context, String event, Object data) {
    if (PatchProxy.applyVoidThreeRefs(context, event, data, this, KrnServiceImpl.class, "6")) {
      return;
    }
    // ReactContext is tested before Activity; a context that is neither, such as an Application,
    // receives nothing.
    if (context instanceof ReactContext) {
      KrnEventEmitter.emitToReactContext((ReactContext) context, event, data);
    } else if (context instanceof Activity) {
      KrnEventEmitter.emitToActivity((Activity) context, event, data);
    }
  }

  @Override
  public void setHierarchyEnabled(int reactTag, boolean hierarchyEnable) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)
            && PatchProxy.applyVoidTwoRefs(reactTag, hierarchyEnable, this, KrnServiceImpl.class, "15")) {
      return;
    }
    // With no holder for the tag, no hierarchy setting is changed.
    KrnContextHolder host = KrnContextRegistry.getHost(reactTag);
    if (host != null) {
      host.setHierarchyEnabled(hierarchyEnable);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Single<Fragment> getDebugHomeFragment() {
    Object result = PatchProxy.apply(null, this, KrnServiceImpl.class, "22");
    if (result != PatchProxyResult.class) {
      return (Single<Fragment>) result;
    }
    // The debug fragment is created by class name through reflection when this method is called,
    // not on subscription, because Single.just takes an already-built value.
    return Single.just(ReflectionUtils.newInstance("com.kuaishou.krn.debug.fragments.KdsDebugHomeFragment"));
  }

  @Override
  public void preloadSceneBundles(String reportSceneId, boolean fetch) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)
            && PatchProxy.applyVoidTwoRefs(reportSceneId, fetch, this, KrnServiceImpl.class, "20")) {
      return;
    }

    // An empty list for the scene, including one returned after a config error, skips the preload
    // call.
    List<PreloadBundle> otherBundles = getOtherChildPreloadBundles(reportSceneId);
    if (!otherBundles.isEmpty()) {
      KrnManager.get().preloadBundles(reportSceneId, otherBundles);
    }
  }

  @Override
  public View findReactRootView(Object krnContext, int tag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyTwoRefs(krnContext, tag, this, KrnServiceImpl.class, "10");
      if (result != PatchProxyResult.class) {
        return (View) result;
      }
    }

    // Resolution needs a KrnContext with a ReactInstanceManager and a current ReactContext; if any
    // of these is missing, null is returned without touching the UI manager.
    View rootView = null;
    if (krnContext instanceof KrnContext) {
      ReactInstanceManager reactInstanceManager = ((KrnContext) krnContext).getReactInstanceManager();
      if (reactInstanceManager != null) {
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        if (reactContext != null) {
          // The tag may be any view in the tree; getReactRootView maps it to its root tag first.
          rootView = getReactRootView(reactContext, tag);
        }
      }
    }
    return rootView;
  }

  @Override
  public View findView(Object krnContext, int tag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyTwoRefs(krnContext, tag, this, KrnServiceImpl.class, "9");
      if (result != PatchProxyResult.class) {
        return (View) result;
      }
    }

    View rootView = null;
    if (krnContext instanceof KrnContext) {
      ReactInstanceManager reactInstanceManager = ((KrnContext) krnContext).getReactInstanceManager();
      if (reactInstanceManager != null) {
        ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        if (reactContext != null) {
          // Unlike findReactRootView, the tag is resolved directly to its own view.
          rootView = getView(reactContext, tag);
        }
      }
    }
    return rootView;
  }

  @Override
  public void bindBridgeHookData(String key, Object data) {
    if (PatchProxy.applyVoidTwoRefs(key, data, this, KrnServiceImpl.class, "26")) {
      return;
    }

    // The test data provider is reached only through reflection; if it cannot be found or the call
    // throws, the error is logged and swallowed.
    try {
      ReflectionUtils.callStaticMethod("com.kuaishou.krn.debug.bridges.KrnRouterTestDataProvider",
              "bindData",
              key,
              data);
    } catch (Exception e) {
      KrnLogger.getInstance().logError("bindBridgeHookData error", e);
    }
  }

  @Override
  public boolean isKrnRootView(View view) {
    // No proxy check here; the answer is only a type test.
    return view instanceof KrnReactRootView;
  }

  /**
   * Reads the switch config value KdsPreloadPreloadBundlePreLoadList as a map from scene id to
   * preload bundles, using PreloadBundleListToken for the generic type, and returns the entry for
   * reportSceneId.
   */
  @SuppressWarnings("unchecked")
  private List<PreloadBundle> getOtherChildPreloadBundles(String reportSceneId) {
    Object result = PatchProxy.applyOneRefs(reportSceneId, this, KrnServiceImpl.class, "27");
    if (result != PatchProxyResult.class) {
      return (List<PreloadBundle>) result;
    }

    List<PreloadBundle> childPreloadBundles;
    try {
      // 动态下发预加载Bundle列表
      Type type = new PreloadBundleListToken().getType();
      // The config default is an empty map, so an absent key yields an empty list through the null
      // branch below.
      Map<String, List<PreloadBundle>> preloadBundles = SwitchConfig.getInstance().getValue(
              "KdsPreloadPreloadBundlePreLoadList",
              type,
              Collections.emptyMap());

      List<PreloadBundle> bundles = preloadBundles.get(reportSceneId);
      if (bundles != null) {
        childPreloadBundles = bundles;
      } else {
        childPreloadBundles = Collections.emptyList();
      }
    } catch (Exception e) {
      // Any parse or lookup failure is logged and treated as no bundles, so preloadSceneBundles
      // never gets an exception from here.
      KrnLogger.getInstance().logError("Preload解析预加载业务Bundle列表错误", e);
      childPreloadBundles = Collections.emptyList();
    }
    return childPreloadBundles;
  }

  @Override
  public void updateDimensions(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, this, KrnServiceImpl.class, "7")) {
      return;
    }

    KrnManager.get().updateDimensions(context);
  }

  /**
   * Resolves a React tag to its native view through UIManagerModule; a failed lookup, including a
   * missing module, is logged and gives null.
   */
  private View getView(ReactContext reactContext, int reactTag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyTwoRefs(reactContext, reactTag, this, KrnServiceImpl.class, "13");
      if (result != PatchProxyResult.class) {
        return (View) result;
      }
    }

    View view = null;
    try {
      view = reactContext.getNativeModule(UIManagerModule.class).resolveView(reactTag);
    } catch (Exception e) {
      KrnLogger.getInstance().logError("getView fail", e);
    }
    return view;
  }

  /**
   * Two-step lookup: resolveRootTagFromReactTag maps a child tag to its root tag, and resolveView
   * turns that root tag into the view; a failure in either step is logged and gives null.
   */
  private View getReactRootView(ReactContext reactContext, int reactTag) {
    if (PatchProxy.isSupport(KrnServiceImpl.class)) {
      Object result = PatchProxy.applyTwoRefs(reactContext, reactTag, this, KrnServiceImpl.class, "14");
      if (result != PatchProxyResult.class) {
        return (View) result;
      }
    }

    View rootView = null;
    try {
      UIManagerModule uiManager = reactContext.getNativeModule(UIManagerModule.class);
      int reactRootViewTag = uiManager.resolveRootTagFromReactTag(reactTag);
      rootView = uiManager.resolveView(reactRootViewTag);
    } catch (Exception e) {
      KrnLogger.getInstance().logError("getReactRootView fail", e);
    }
    return rootView;
  }

  @Override
  public boolean isPluginAvailable() {
    return true;
  }

  @Override
  public void setImpl(Plugin impl) {}

}
