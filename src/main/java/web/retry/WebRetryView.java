/*
 * Replaces the base empty-state widget with a hand-built retry layout of icon, description, retry
 * button and back button, all looked up under the same root view. The base constructor runs this
 * initViews, and the constructor body then tints the container by dark mode type. show sizes and
 * colours the views before making the container visible. handleError sets the icon and description
 * from the error code and decides whether the back button is visible. The base setters are
 * overridden to write into these views, so base calls made while the views are still null do
 * nothing.
 */
package web.retry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.misc2.ResourceUtils;
import daynight.DayNightUrlHelper;
import app.ui.MapHostView;
import appenv.AppEnv;

public class WebRetryView extends BaseWebRetryView {

    /**
     * Same fragment as the base field, but null until the constructor body runs, so initViews
     * cannot use it.
     */
    public KwaiYodaWebViewFragment webViewFragment;
    /**
     * The container that show and hide toggle and that getView returns.
     */
    public View retryView;
    public KwaiImageView iconView;
    public TextView descriptionView;
    public TextView retryButton, backButton;
    /**
     * Fixed at true, so handleError shows the back button unless a subclass overrides isRetryable.
     */
    public final boolean retryable = true;

    @Override
    public View getView() {
        return retryView;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public void show() {
        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "7")) {
            return;
        }

        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "8")) {
            return;
        }

        // A failure while laying out is dropped. The retry view is still made visible, because
        // applyLayout makes it visible only as its last step.
        try {
            applyLayout();
        } catch (Exception ignored) {
            retryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has no null check, so R.id.retry_view must exist in the layout.
     */
    @Override
    public void hide() {
        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "12")) {
            return;
        }

        retryView.setVisibility(View.GONE);
    }

    /**
     * super.initViews calls the overridden setRetryClickListener, and setIcon when an icon
     * argument is set, while retryButton and iconView are still null, so those calls do nothing;
     * the buttons are wired directly below.
     */
    @Override
    public void initViews() {
        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "1")) {
            return;
        }

        super.initViews();
        retryView = this.view.findViewById(R.id.retry_view);
        iconView = (KwaiImageView) this.view.findViewById(R.id.icon);
        descriptionView = (TextView) this.view.findViewById(R.id.description);

        retryButton = (TextView) this.view.findViewById(R.id.retry_btn);
        backButton = (TextView) this.view.findViewById(R.id.back_btn);

        retryButton.setOnClickListener(this::onRetryClick);
        backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Sets only the container background, with the same colour choices as the base class for "0",
     * "1" and any other type.
     */
    private void applyDarkMode() {
        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "2")) {
            return;
        }

        if (retryView == null) {
            return;
        }
        YodaBaseWebView yodaWebView = webViewFragment.getWebView();
        if (yodaWebView != null) {
            String darkModeType = yodaWebView.getLaunchModel().getDarkModeType();
            switch(darkModeType){
                case "0":
                    this.retryView.setBackgroundColor(MapHostView.getColorForView(retryView, R.color.web_retry_background));
                    break;
                case "1":
                    this.retryView.setBackgroundColor(MapHostView.getColor(retryView.getContext(), R.color.web_retry_background, 2));
                    break;
                case "2":
                default:
                    this.retryView.setBackgroundColor(MapHostView.getColor(retryView.getContext(), R.color.web_retry_background, 1));
            }
        }
    }

    /**
     * Sizes the icon to 84 dp square and gives the description a 12 dp and the retry button a 36
     * dp top margin by changing their layout params in place; each cast assumes the parent uses
     * margin params.
     */
    public final void applyLayout() {
        if (PatchProxy.applyVoid(null, this, WebRetryView.class, "9")) {
            return;
        }
        ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
        iconParams.width = ResourceUtils.dpToPx(84.0F);
        iconParams.height = ResourceUtils.dpToPx(84.0F);

        ViewGroup.MarginLayoutParams descriptionParams = (ViewGroup.MarginLayoutParams) descriptionView.getLayoutParams();
        descriptionParams.topMargin = ResourceUtils.dpToPx(12.0F);


        ViewGroup.MarginLayoutParams retryParams = (ViewGroup.MarginLayoutParams) retryButton.getLayoutParams();
        retryParams.topMargin = ResourceUtils.dpToPx(36.0F);

        // With a web view, each branch replaces the icon with the network icon, so an error icon
        // set by an earlier handleError does not survive show; the themed context is always built
        // with 0, and only the last argument follows the mode.
        YodaBaseWebView yodaWebView = webViewFragment.getWebView();
        if (yodaWebView != null) {
            String darkModeType = yodaWebView.getLaunchModel().getDarkModeType();
            switch(darkModeType){
                case "0":
                    iconView.setImageDrawable(MapHostView.getDrawable(getThemedContext(0), R.drawable.web_retry_network_icon, 0));
                    descriptionView.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 0));
                    backButton.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 0));
                    break;
                case "1":
                    iconView.setImageDrawable(MapHostView.getDrawable(getThemedContext(0), R.drawable.web_retry_network_icon, 2));
                    descriptionView.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 2));
                    backButton.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 2));
                    break;
                case "2":
                default:
                    iconView.setImageDrawable(MapHostView.getDrawable(getThemedContext(0), R.drawable.web_retry_network_icon, 1));
                    descriptionView.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 1));
                    backButton.setTextColor(MapHostView.getColor(getThemedContext(0), R.color.web_retry_text, 1));
            }
        }

        // Button colours do not depend on the mode and are set even without a web view.
        retryButton.setTextColor(ResourceUtils.getColor(R.color.web_retry_button_text));
        retryButton.setBackgroundResource(R.drawable.web_retry_button_bg);

        backButton.setTextColor(ResourceUtils.getColor(R.color.web_retry_button_text));
        backButton.setBackgroundResource(R.drawable.web_retry_button_bg);
        retryView.setVisibility(View.VISIBLE);
    }

    /**
     * Same icon and description rules as the base class, but the buttons keep their listeners and
     * text and only the back button's visibility changes; for example 404 sets the error icon and
     * the load-failed text, while ERROR_TIMEOUT changes neither.
     */
    @Override
    public void handleError(int errorCode) {
        if (PatchProxy.isSupport(WebRetryView.class) && PatchProxy.applyVoidOneRefs(errorCode, this, WebRetryView.class, "11")) {
            return;
        }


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

        if (!isRetryable()) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Targets retryButton; a no-op until initViews has found it.
     */
    @Override
    public void setRetryClickListener(View.OnClickListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, WebRetryView.class, "6")) {
            return;
        }

        if (retryButton != null) {
            retryButton.setOnClickListener(listener);
        }
    }

    @Override
    public void setMessage(int stringId) {
        if (PatchProxy.isSupport(WebRetryView.class) && PatchProxy.applyVoidOneRefs(stringId, this, WebRetryView.class, "5")) {
            return;
        }

        if (retryButton != null) {
            retryButton.setText(stringId);
        }
    }

    @Override
    public void setTitle(int stringResId) {
        if (PatchProxy.isSupport(WebRetryView.class) && PatchProxy.applyVoidOneRefs(stringResId, this, WebRetryView.class, "4")) {
            return;
        }

        if (descriptionView != null) {
            descriptionView.setText(stringResId);
        }
    }

    /**
     * Sets the resource directly, without the base class's dark mode lookup.
     */
    @Override
    public void setIcon(int resId) {
        if (PatchProxy.isSupport(WebRetryView.class) && PatchProxy.applyVoidOneRefs(resId, this, WebRetryView.class, "3")) {
            return;
        }

        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }


    /**
     * A patch result other than the PatchProxyResult.class marker is returned as the context;
     * otherwise one is built from the application context and attr, not from the fragment's own
     * context.
     */
    public final Context getThemedContext(int attr) {
        if (PatchProxy.isSupport(WebRetryView.class)) {
            Object ret = PatchProxy.applyOneRefs(attr, this, WebRetryView.class, "10");
            if (ret != PatchProxyResult.class) {
                return (Context)ret;
            }
        }
        return DayNightUrlHelper.createThemedContext(AppEnv.getAppContext(), attr);
    }

    /**
     * applyDarkMode runs here because webViewFragment is set only now; any Throwable from it, such
     * as one from switching on a null type string, is dropped and leaves the background unchanged.
     */
    public WebRetryView(KwaiYodaWebViewFragment fragment, View view) {
        super(fragment, view);
        this.webViewFragment = fragment;

        try {
            applyDarkMode();
        } catch (Throwable throwable) {

        }
    }
}
