package com.velbeno.gifshow.webview.yoda.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

/**
 * The app's web page fragment on a Yoda web view. The page comes from the LaunchModel stored under
 * "model" in the arguments.
 */
public class KwaiYodaWebViewFragment extends Fragment {
    public static final String KEY_MODEL = "model";

    private YodaBaseWebView webView;

    public YodaBaseWebView getWebView() {
        return webView;
    }

    public LaunchModel getLaunchModel() {
        Bundle args = getArguments();
        Object model = args != null ? args.getSerializable(KEY_MODEL) : null;
        return model instanceof LaunchModel ? (LaunchModel) model : null;
    }

    /** What the title bar back button does: "close" as the page set it, else back in history. */
    public String getBackButtonAction() {
        LaunchModel model = webView != null ? webView.getLaunchModel() : getLaunchModel();
        return model != null ? model.getPhysicalBackBehavior() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new YodaBaseWebView(inflater.getContext());
        webView.setLaunchModel(getLaunchModel());
        return webView;
    }

    @Override
    public void onDestroyView() {
        webView = null;
        super.onDestroyView();
    }
}
