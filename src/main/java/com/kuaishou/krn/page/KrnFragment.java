/*
 * Keeps a KRN page's LaunchModel2 in the fragment arguments (set by newInstance) and turns it into
 * a live page in onCreateView. That method builds a KrnReactContainerView, starts the page from
 * the model, makes this fragment the host of the page's context and registers the fragment in
 * KrnContextRegistry under the root view's tag. onDestroyView unregisters that tag and drops the
 * view, after which getKrnContext and getKrnDelegate return null until the view is created again.
 */
package com.kuaishou.krn.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;

import com.kuaishou.krn.delegate.KrnDelegate;

import media.LaunchModel2;

/**
 * A KRN page as a fragment: its LaunchModel2 rides in the arguments and starts a container view;
 * the page is registered by its root tag while its view lives.
 */
public class KrnFragment extends Fragment implements KrnContextHolder {
    public static final String KEY_LAUNCH_MODEL = "rn_launch_model";

    private KrnReactContainerView containerView;
    /**
     * Stays 0 when the arguments carry no launch model, and onDestroyView still unregisters
     * whatever value it holds.
     */
    private int rootTag;
    private boolean hierarchyEnabled;

    public static KrnFragment newInstance(LaunchModel2 launchModel) {
        KrnFragment fragment = new KrnFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_LAUNCH_MODEL, launchModel);
        fragment.setArguments(args);
        return fragment;
    }

    public LaunchModel2 getLaunchModel() {
        Bundle args = getArguments();
        // Null for a fragment built without newInstance; onCreateView then returns an empty
        // container and registers nothing.
        return args != null ? (LaunchModel2) args.getParcelable(KEY_LAUNCH_MODEL) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KrnReactContainerView view = new KrnReactContainerView(inflater.getContext());
        containerView = view;
        LaunchModel2 model = getLaunchModel();
        if (model != null) {
            view.startWithLaunchModel(model);
            view.getKrnContext().setHost(this);
            // Must be read after startWithLaunchModel, since getRootTag returns 0 until the root
            // view exists.
            rootTag = view.getRootTag();
            KrnContextRegistry.register(rootTag, this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        KrnContextRegistry.unregister(rootTag);
        containerView = null;
        super.onDestroyView();
    }

    @Override
    public KrnContext getKrnContext() {
        // Null before onCreateView and after onDestroyView, so callers must check.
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
}
