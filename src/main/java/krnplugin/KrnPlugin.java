package krnplugin;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import bundle.KrnBundle;

import com.kuaishou.krn.instance.JsFramework;

import io.reactivex.Single;

import java.util.List;

import kds.bizlogger.BundleInfo;

import krn.ReactBundleInfo;

import media.LaunchModel2;

import plugin.Plugin;

/**
 * Contract of the on-demand KRN (React Native) plugin: bundles, pages, views and events.
 */
public interface KrnPlugin extends Plugin {
    List<ReactBundleInfo> getReactBundleInfos();

    Single<Fragment> getDebugFragment();

    void handleUri(Uri uri);

    boolean isAvailable();

    void setImpl(Plugin plugin2);

    void registerLaunchModel(LaunchModel2 launchModel);

    void updateBundles(List<KrnBundle> list);

    void initialize(Context context);

    void preload(Context context);

    void updateBundle(KrnBundle bundle);

    Object resolveKrnContext(Object obj);

    Activity getActivity(int i);

    LaunchModel2 getLaunchModel(int i);

    boolean isKrnView(View view);

    BundleInfo getBundleInfo(int i);

    int getBundleVersion(String str, JsFramework jsFramework);

    void setInstanceState(int i, boolean z);

    void sendEvent(String str, Object obj);

    void sendStringEvent(String str, String str2);

    View createView(Object obj, int i);

    View findView(Object obj, int i);

    void putExtra(String str, Object obj);

    void updateScene(String str, boolean z);

    void sendViewEvent(View view, String str, Object obj);

    void sendFragmentEvent(Fragment fragment, String str, Object obj);

    void sendInstanceEvent(int i, String str, Object obj);

    void sendContextEvent(Context context, String str, Object obj);

    /** Closes the KRN page of the root view tag (animated or not). */
    void closePage(int viewTag, boolean animated);

    /** Closes the KRN panel (half-screen container) of the root view tag. */
    void closePanel(int viewTag, boolean animated);

    /** Lets the KRN page of the root view tag take touches again (or not). */
    void setPageEnabled(int viewTag, boolean enabled);
}
