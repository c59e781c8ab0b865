package com.kwai.kds.krn.api.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.krn.page.KrnFragment;
import com.kuaishou.krn.page.KrnReactContainerView;

import floating.RnParams;
import media.LaunchModel2;

/**
 * The KRN page container fragment of the floating, dialog and tab hosts: a KrnFragment that knows
 * the window it is shown in, the dialog that closes it, and extra params for the page.
 */
public class KwaiRnFragment extends KrnFragment {
    public static final Factory FACTORY = new Factory();
    public static final Companion Companion = new Companion();

    public Window attachedWindow;
    public DialogFragment closeHandler;
    public RnParams rnParams;
    public PageListener pageListener;
    public KrnReactContainerView.OnLoadListener readyListener;

    /** Told each time the page starts loading. */
    public interface PageListener {
        void onPageStart();
    }

    public static KwaiRnFragment newInstance(LaunchModel2 launchModel) {
        KwaiRnFragment fragment = new KwaiRnFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_LAUNCH_MODEL, launchModel);
        fragment.setArguments(args);
        return fragment;
    }

    /** The window the page is shown in (a dialog's window, or the activity's when null). */
    public void setAttachedWindow(Window window) {
        this.attachedWindow = window;
    }

    public Window getAttachedWindow() {
        if (attachedWindow != null) {
            return attachedWindow;
        }
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }

    /** The dialog that hosts the page: closing the page dismisses it instead of finishing the activity. */
    /** Hands a back press to the page's JS as the hardware back event; the page decides what it does. */
    public boolean onBackPressed() {
        bridge.KrnFragmentBridge.INSTANCE.sendEvent(this, "hardwareBackPress", new java.util.HashMap<>());
        return true;
    }

    public void setCloseHandler(DialogFragment handler) {
        this.closeHandler = handler;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    /** Told when the page has loaded. */
    public void setReadyListener(KrnReactContainerView.OnLoadListener listener) {
        this.readyListener = listener;
        if (getView() instanceof KrnReactContainerView) {
            ((KrnReactContainerView) getView()).setOnLoadListener(listener);
        }
    }

    /** Starts the page again. */
    public void refresh() {
        if (getView() instanceof KrnReactContainerView && getLaunchModel() != null) {
            if (pageListener != null) {
                pageListener.onPageStart();
            }
            ((KrnReactContainerView) getView()).startWithLaunchModel(getLaunchModel());
        }
    }

    public void setRnParams(RnParams params) {
        this.rnParams = params;
    }

    /** Closes the page: dismisses its dialog host, or finishes the activity that shows it. */
    public void close() {
        if (closeHandler instanceof krn.CloseHandler && ((krn.CloseHandler) closeHandler).handleClose(false)) {
            return;
        }
        if (closeHandler != null) {
            closeHandler.dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LaunchModel2 model = getLaunchModel();
        // Extra params reach the page as launch options, next to the route's own parameters.
        if (model != null && rnParams != null) {
            model.getBundle().putAll(rnParams.toBundle());
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view instanceof KrnReactContainerView) {
            ((KrnReactContainerView) view).setOnLoadListener(readyListener);
        }
        if (pageListener != null) {
            pageListener.onPageStart();
        }
        return view;
    }

    public static final class Factory {
        public KwaiRnFragment create(LaunchModel2 launchModel) {
            return newInstance(launchModel);
        }
    }

    public static final class Companion {
        public KwaiRnFragment newInstance(LaunchModel2 launchModel) {
            return KwaiRnFragment.newInstance(launchModel);
        }
    }
}
