/*
 * Shows a retry screen over a web fragment when a page fails to load, using an empty-state widget
 * found under a given root view. The constructor runs initViews, which finds the widget, wires its
 * button to reload, applies colour and icon overrides from the fragment arguments and styles it by
 * the web view's dark mode type. handleError then picks the icon, description and button action
 * from an error code, while show and hide toggle visibility. The setters are public, so calls to
 * them go through any subclass override.
 */
package web.retry;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebViewClient;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateInit;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.ui.MapHostView;
import utils.DeviceUtils;
import toast.impl.ToastPopup;

public class BaseWebRetryView implements RetryViewContract {
    /**
     * Supplies the arguments, the web view to read the mode from or to reload, and the activity to
     * finish.
     */
    public final KwaiYodaWebViewFragment fragment;
    public final View view;

    /**
     * Null until initViews runs, and still null afterwards if the root lacks R.id.kwai_retry_view;
     * show, hide and the setters then leave it alone.
     */
    public KwaiEmptyStateView emptyStateView;

    @Override
    public View getView() {
        return emptyStateView;
    }

    @Override
    public void show() {
        if (PatchProxy.applyVoid(null, this, BaseWebRetryView.class, "4")) {
            return;
        }

        if (emptyStateView != null) {
            emptyStateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (PatchProxy.applyVoid(null, this, BaseWebRetryView.class, "5")) {
            return;
        }

        if (emptyStateView != null) {
            emptyStateView.setVisibility(View.GONE);
        }
    }

    /**
     * initStateInit must follow initClickListener, because its mode-based background replaces an
     * argument colour whenever the fragment has a web view.
     */
    public void initViews() {
        if (PatchProxy.applyVoid(null, this, BaseWebRetryView.class, "1")) {
            return;
        }

        emptyStateView = (KwaiEmptyStateView) this.view.findViewById(R.id.kwai_retry_view);

        setRetryClickListener(this::onRetryClick);
        initClickListener(emptyStateView);
        initStateInit();
    }

    /**
     * Returns early when the view or the fragment arguments are null; the icon goes through
     * setIcon, so a subclass override decides how it is shown.
     */
    private void initClickListener(View parent) {
        if (PatchProxy.applyVoidOneRefs(parent, this, BaseWebRetryView.class, "3")) {
            return;
        }

        if (parent == null || fragment.getArguments() == null) {
            return;
        }
        // Background color and icon may be overridden through the fragment arguments
        if (fragment.getArguments().containsKey("KEY_RETRY_VIEW_BG_COLOR")) {
            parent.setBackgroundColor(fragment.getArguments().getInt("KEY_RETRY_VIEW_BG_COLOR"));
        }
        if (fragment.getArguments().containsKey("KEY_RETRY_VIEW_ICON")) {
            setIcon(fragment.getArguments().getInt("KEY_RETRY_VIEW_ICON"));
        }
    }

    /**
     * Without a web view the builder is applied with its defaults and no background colour is set
     * here.
     */
    private void initStateInit() {
        if (PatchProxy.applyVoid(null, this, BaseWebRetryView.class, "2")) {
            return;
        }

        if (emptyStateView == null) {
            return;
        }
        YodaBaseWebView yodaWebView = fragment.getWebView();
        KwaiEmptyStateView.Builder builder = KwaiEmptyStateView.newBuilder();
        if (yodaWebView != null) {
            String darkModeType = yodaWebView.getLaunchModel().getDarkModeType();
            // Any type other than "0" or "1" takes the last branch; for example "1" gives
            // themeMode 3 with the dark resolve listener, "5" gives themeMode 2 with the light
            // one, and "0" sets neither.
            switch(darkModeType){
                case "0":
                    this.emptyStateView.setBackgroundColor(MapHostView.getColorForView(emptyStateView, R.color.web_retry_background));
                    break;
                case "1":
                    this.emptyStateView.setBackgroundColor(MapHostView.getColor(emptyStateView.getContext(), R.color.web_retry_background, 2));
                    builder.themeMode = 3;
                    builder.setResolveClickListener(KwaiEmptyStateInit.INSTANCE.getDarkNetworkResolveClickListener());
                    break;
                case "2":
                default:
                    this.emptyStateView.setBackgroundColor(MapHostView.getColor(emptyStateView.getContext(), R.color.web_retry_background, 1));
                    builder.themeMode = 2;
                    builder.setResolveClickListener(KwaiEmptyStateInit.INSTANCE.getLightNetworkResolveClickListener());
            }

        }
        builder.applyTo(this.emptyStateView);
    }

    /**
     * Finishes the host activity, or does nothing when the fragment has none.
     */
    public void onBackClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, BaseWebRetryView.class, "12")) {
            return;
        }

        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Reloads only when the device reports a connection; otherwise the page stays as it is and an
     * alert toast shows the no-network text.
     */
    public void onRetryClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, BaseWebRetryView.class, "11")) {
            return;
        }

        if (DeviceUtils.isNetworkConnected(this.view.getContext())) {
            fragment.getWebView().reload();
        } else {
            ToastPopup.makeTextByText(R.style.style_toast_alert, this.view.getContext().getResources().getString(R.string.web_retry_no_network));
        }
    }




    /**
     * handleError consults this before switching to the back action; a false value would keep the
     * retry action for every code.
     */
    public boolean isRetryable() {
        return true;
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, BaseWebRetryView.class, "10")) {
            return;
        }

        if (emptyStateView != null) {
            emptyStateView.setOnRetryClickListener(listener);
        }
    }


    /**
     * Sets the button's text, resolving the resource through the widget's resources.
     */
    public void setMessage(int stringId) {
        if (PatchProxy.isSupport(BaseWebRetryView.class) && PatchProxy.applyVoidOneRefs(stringId, this, BaseWebRetryView.class, "9")) {
            return;
        }

        if (emptyStateView != null) {
            emptyStateView.setRetryButtonText(emptyStateView.getResources().getString(stringId));
        }
    }


    public void setTitle(int stringResId) {
        if (PatchProxy.isSupport(BaseWebRetryView.class) && PatchProxy.applyVoidOneRefs(stringResId, this, BaseWebRetryView.class, "8")) {
            return;
        }

        if (emptyStateView != null) {
            emptyStateView.setDescription(stringResId);
        }
    }

    /**
     * For example, 404 gives the error icon, the load-failed text and retry; ERROR_TIMEOUT changes
     * only the button, to retry; ERROR_UNKNOWN gives the error icon, the page-error text and back.
     */
    @Override
    public void handleError(int errorCode) {
        if (PatchProxy.isSupport(BaseWebRetryView.class) && PatchProxy.applyVoidOneRefs(errorCode, this, BaseWebRetryView.class, "6")) {
            return;
        }


        // The WebViewClient ERROR_ constants are negative, so these four codes can never also fall
        // in the 400 to 599 range.
        boolean isNetworkProblem = (WebViewClient.ERROR_HOST_LOOKUP == errorCode
                || WebViewClient.ERROR_CONNECT == errorCode
                || WebViewClient.ERROR_TIMEOUT == errorCode
                || WebViewClient.ERROR_PROXY_AUTHENTICATION == errorCode);

        if (!isNetworkProblem) {
            setIcon(R.drawable.web_retry_error_icon);
        }

        // HTTP 4xx/5xx and SSL handshake failures are reported as service errors
        if ((errorCode >= 400 && errorCode < 600) || errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            setTitle(R.string.web_retry_load_failed);
        } else if (!isNetworkProblem) {
            setTitle(R.string.web_retry_page_error);
        }

        // Errors that a reload cannot fix turn the button into a back button
        if (isRetryable() && !isNetworkProblem && (errorCode < 400 || errorCode >= 600) && errorCode != WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            setMessage(R.string.web_retry_back);
            setRetryClickListener(this::onBackClick);

        } else {
            // Setting retry explicitly undoes a back action left by an earlier error.
            setMessage(R.string.web_retry_retry);
            setRetryClickListener(this::onRetryClick);
        }
    }


    /**
     * Picks the drawable by dark mode type, "0" to mode 0, "1" to mode 2 and anything else to mode
     * 1, or from the widget itself when there is no web view; for a null widget only the
     * assignment is skipped.
     */
    public void setIcon(int resId) {
        if (PatchProxy.isSupport(BaseWebRetryView.class) && PatchProxy.applyVoidOneRefs(resId, this, BaseWebRetryView.class, "7")) {
            return;
        }

        Drawable drawable;


        YodaBaseWebView yodaWebView = fragment.getWebView();
        if (yodaWebView != null) {
            String darkModeType = yodaWebView.getLaunchModel().getDarkModeType();
            switch(darkModeType){
                case "0":
                    drawable = MapHostView.getDrawableForMode(resId, 0);
                    break;
                case "1":
                    drawable = MapHostView.getDrawableForMode(resId, 2);
                    break;
                case "2":
                default:
                    drawable = MapHostView.getDrawableForMode(resId, 1);
            }
        } else {
            drawable = MapHostView.getDrawableForView(this.emptyStateView, resId);
        }

        if (emptyStateView != null) {
            emptyStateView.setIconDrawable(drawable);
        }
    }

    /**
     * Both fields are set before initViews reads view; a subclass's overriding initViews runs
     * here, before that subclass's constructor body.
     */
    public BaseWebRetryView(KwaiYodaWebViewFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;

        initViews();
    }
}
