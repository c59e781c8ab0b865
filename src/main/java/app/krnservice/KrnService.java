/*
 * Declares what the app may ask of the KRN runtime. A page is addressed by its React root tag, by
 * a view, fragment or context, or by a krnContext passed as a plain Object. The operations fall
 * into three groups: warming bundles before a page opens (prefetch, preload, scene preload),
 * reading the state of running pages (launch model, activity, bundle info, versions), and pushing
 * events, properties or dimensions into them.
 */
package app.krnservice;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bundle.PreloadBundle;

import com.kuaishou.krn.instance.JsFramework;

import io.reactivex.Single;

import java.util.List;

import kds.bizlogger.BundleInfo;
import krn.ReactBundleInfo;
import media.LaunchModel2;
import plugin.Plugin;

/**
 * The KRN runtime as a service to the rest of the app: bundle preload and prefetch, bundle info
 * and versions, page lookups by react tag, events to pages, views of a page, debug home and
 * dimensions.
 */
public interface KrnService extends Plugin {
    void prefetchByUri(Uri uri);

    void preloadBundle(PreloadBundle bundle);

    void preloadBundles(List<PreloadBundle> bundles);

    void prefetchBundle(LaunchModel2 launchModel);

    Object wrapKrnContext(Object krnContext);

    void initDisplayMetrics(Context context);

    int getLocalBundleVersion(String bundleId, JsFramework jsFramework);

    List<ReactBundleInfo> getRunningBundleInfos();

    LaunchModel2 getLaunchModel(int reactTag);

    Activity getActivity(int reactTag);

    BundleInfo getBundleInfo(int reactTag);

    void putPerfTag(String key, String value);

    void setGlobalProperty(String key, Object value);

    /**
     * The target page is chosen only by the React tag of its root view.
     */
    void emitEventToRootTag(int reactTag, String event, Object data);

    void emitEventToView(View view, String event, Object data);

    void emitEventToFragment(Fragment fragment, String event, Object data);

    void emitEventToContext(Context context, String event, Object data);

    void setHierarchyEnabled(int reactTag, boolean enabled);

    /**
     * A Single gives subscribers one fragment or one error, produced when subscribed to.
     */
    Single<Fragment> getDebugHomeFragment();

    void preloadSceneBundles(String sceneId, boolean fetch);

    View findReactRootView(Object krnContext, int tag);

    View findView(Object krnContext, int tag);

    void bindBridgeHookData(String key, Object data);

    boolean isKrnRootView(View view);

    void updateDimensions(Context context);
}
