package com.kwai.llmerchant.tabview;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;

import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.page.KrnReactContainerView;

import media.LaunchModel2;

/**
 * A home tab showing a KRN page. The page's LaunchModel2 is stored under "rn_launch_model" in the
 * arguments. When the page first shows, its load timings go to the static perfListener.
 */
public class LLKrnFragment extends Fragment implements KrnContextHolder {
    public static final String KEY_LAUNCH_MODEL = "rn_launch_model";
    public static final Companion COMPANION = new Companion();

    /** Receives the load timings of every KRN tab page; set by the home activity. */
    public static PerfListener perfListener;

    /**
     * Load timings of a KRN tab page, in this order: fragment created, view created, page
     * started, page shown (all SystemClock.elapsedRealtime ms), created-to-shown and
     * started-to-shown durations (ms), and the wall-clock time when the page showed.
     */
    public interface PerfListener {
        void onPerfTimings(long t1, long t2, long t3, long t4, long t5, long t6, long t7);
    }

    public static final class Companion {
        private Companion() {
        }

        public LLKrnFragment newInstance(String url) {
            return LLKrnFragment.newInstance(url);
        }
    }

    private KrnReactContainerView containerView;
    private int rootTag;
    private boolean hierarchyEnabled;
    private long createTime;
    private long viewCreateTime;

    /**
     * Reads a KRN route such as llcrm://krn?bundleId=X&componentName=Y&...: bundleId and
     * componentName name the page, every other query parameter becomes a launch option. Null for
     * a null or empty URL.
     */
    public static LaunchModel2 createLaunchModel(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String bundleId = null;
        String componentName = null;
        Bundle options = new Bundle();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if ("bundleId".equals(name)) {
                    bundleId = value;
                } else if ("componentName".equals(name)) {
                    componentName = value;
                } else {
                    options.putString(name, value);
                }
            }
        }
        return new LaunchModel2(url, bundleId, componentName, options);
    }

    public static LLKrnFragment newInstance(String url) {
        return newInstance(createLaunchModel(url));
    }

    public static LLKrnFragment newInstance(LaunchModel2 launchModel) {
        LLKrnFragment fragment = new LLKrnFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_LAUNCH_MODEL, launchModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LaunchModel2 getLaunchModel() {
        Bundle args = getArguments();
        return args != null ? (LaunchModel2) args.getParcelable(KEY_LAUNCH_MODEL) : null;
    }

    public KrnReactContainerView getContainerView() {
        return containerView;
    }

    @Override
    public KrnContext getKrnContext() {
        return containerView != null ? containerView.getKrnContext() : null;
    }

    @Override
    public KrnDelegate getKrnDelegate() {
        return containerView != null ? containerView.getKrnDelegate() : null;
    }

    @Override
    public void setHierarchyEnabled(boolean enabled) {
        hierarchyEnabled = enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = SystemClock.elapsedRealtime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewCreateTime = SystemClock.elapsedRealtime();
        containerView = new KrnReactContainerView(inflater.getContext());
        containerView.setOnLoadListener(new KrnReactContainerView.OnLoadListener() {
            @Override
            public void onLoaded(KrnReactContainerView view, long startTime, long loadedTime) {
                PerfListener listener = perfListener;
                if (listener != null) {
                    listener.onPerfTimings(createTime, viewCreateTime, startTime, loadedTime,
                            loadedTime - createTime, loadedTime - startTime, System.currentTimeMillis());
                }
            }
        });
        LaunchModel2 model = getLaunchModel();
        if (model != null) {
            containerView.startWithLaunchModel(model);
            containerView.getKrnContext().setHost(this);
            rootTag = containerView.getRootTag();
            KrnContextRegistry.register(rootTag, this);
        }
        return containerView;
    }

    @Override
    public void onDestroyView() {
        KrnContextRegistry.unregister(rootTag);
        if (containerView != null) {
            containerView.setOnLoadListener(null);
            containerView = null;
        }
        super.onDestroyView();
    }
}
