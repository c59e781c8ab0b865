/*
 * Page action manager for Yoda web activities that adds swipe-to-go-back and routes closing
 * through an optional BackPressInterceptor. initSwipeBack attaches a SwipeLayout and
 * SlideSwipeTouchHelper to a KwaiYodaWebViewActivity, then applies the launch model's slide back
 * mode through applySwipeBackMode and setSlideBackEnabled. closePage, goBackPage and the
 * "backOrClose" title finish the activity only when the interceptor does not claim the event.
 * onLaunch opens a new web activity for a launch model.
 */
package app.yoda.webui;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.WebViewActivityStarter;
import com.velbeno.gifshow.webview.yoda.YodaSlideInterceptor;
import com.velbeno.gifshow.widget.SwipeLayout;

import app.back.BackPressInterceptor;
import app.misc2.SwipeLayouts;
import app.swipe.HorizontalSwipeInterceptor;
import app.swipe.SlideSwipeTouchHelper;
import app.swipe.SwipeBackHelper;
import app.swipe.SwipeCallback;
import utility.DisplayUtils;
import app.yoda.page.DefaultPageActionManager;
import yoda.params.RefreshParams;

public class YodaSlideBackPresenter extends DefaultPageActionManager {

    /**
     * Optional; when it is null, closePage and an exhausted goBackPage finish the activity
     * directly.
     */
    public BackPressInterceptor interceptor;
    /**
     * Holds YodaSlideInterceptor.INSTANCE once initSwipeBack has run; setSlideBackEnabled removes
     * and re-adds this same instance.
     */
    public HorizontalSwipeInterceptor slideListener;

    /**
     * Both swipe fields stay null for activities other than KwaiYodaWebViewActivity, and until
     * initSwipeBack runs.
     */
    public SwipeLayout swipeLayout;
    public SlideSwipeTouchHelper slideBackHelper;

    @Override
    public void closePage() {
        if (PatchProxy.applyVoid(null, this, YodaSlideBackPresenter.class, "7")) {
            return;
        }
        finishIfNotIntercepted();
    }

    public final void finishIfNotIntercepted() {
        if (PatchProxy.applyVoid(null, this, YodaSlideBackPresenter.class, "8")) {
            return;
        }
        BackPressInterceptor activity_1 = this.interceptor;
        // An intercept() that returns true keeps the activity open; a false result or a null
        // interceptor finishes it.
        if (!(activity_1 != null && activity_1.intercept())) {
            this.activity.finish();
        }
    }

    @Override
    public void goBackPage() {
        if (PatchProxy.applyVoid(null, this, YodaSlideBackPresenter.class, "9")) {
            return;
        }
        // While history exists, one step back is taken; only an empty back stack ends in
        // finishIfNotIntercepted.
        if (!this.webView.canGoBack()) {
            finishIfNotIntercepted();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public void initSwipeBack() {
        if (PatchProxy.applyVoid(null, this, YodaSlideBackPresenter.class, "1")) {
            return;
        }
        Activity activity_1 = this.activity;
        if (activity_1 instanceof KwaiYodaWebViewActivity) {
            this.swipeLayout = SwipeLayouts.attach(activity_1);
            KwaiYodaWebViewActivity yodaActivity = (KwaiYodaWebViewActivity) this.activity;
            // Patched background color of the web activity, white by default
            Object backgroundColor = PatchProxy.apply(null, yodaActivity, KwaiYodaWebViewActivity.class, "10");
            this.swipeLayout.setBackgroundColor(backgroundColor != PatchProxyResult.class ? ((Number) backgroundColor).intValue()
                    : yodaActivity.getResources().getColor(android.R.color.white));
            this.slideBackHelper = SwipeBackHelper.attachSwipeBack(this.activity, this.swipeLayout);
            this.slideListener = YodaSlideInterceptor.INSTANCE;
            this.slideBackHelper.addSwipeCallback(new SwipeCallback() {
                @Override
                public void onSwipeBegin() {
                    if (!PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        // The keyboard is hidden when a swipe starts, so it is not left open over
                        // a page being swiped away.
                        DisplayUtils.hideSoftInput(YodaSlideBackPresenter.this.activity.getWindow());
                    }
                }
            });
            this.slideBackHelper.addHorizontalInterceptor(this.slideListener);
            // The layout itself stays disabled; slide back is governed by the helper's disabled
            // flag, which the mode from the launch model sets next.
            this.swipeLayout.setEnabled(false);
            // With no launch model, the helper keeps whatever state attachSwipeBack gave it.
            if (!PatchProxy.applyVoid(null, this, YodaSlideBackPresenter.class, "4")) {
                LaunchModel launch_model = this.webView.getLaunchModel();
                if (launch_model != null) {
                    applySwipeBackMode(launch_model.getSlideBackBehavior());
                }
            }
            LaunchModel launch_model2 = this.webView.getLaunchModel();
            if (launch_model2 != null && launch_model2.isAutoFocus()) {
                this.webView.requestFocus();
            }
        }
    }

    /**
     * Left empty, so this presenter sets up no refresh behavior.
     */
    @Override
    public void initRefresh() {
    }

    public void initExtraViews() {
    }

    @Override
    public void onReceivedTitle(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, YodaSlideBackPresenter.class, "6")) {
            // For the title "backOrClose", in any letter case, an interceptor that claims the
            // event suppresses the superclass handling. All other titles go straight to
            // DefaultPageActionManager.
            if ("backOrClose".equalsIgnoreCase(str)) {
                BackPressInterceptor activity_1 = this.interceptor;
                if (activity_1 != null && activity_1.intercept()) {
                    return;
                }
            }
            super.onReceivedTitle(str);
        }
    }

    @Override
    public void onLaunch(LaunchModel launch_model) {
        if (!PatchProxy.applyVoidOneRefs(launch_model, this, YodaSlideBackPresenter.class, "5")) {
            // Each launch builds a fresh KwaiYodaWebViewActivity intent from the model and starts
            // it from the current activity.
            Intent intent = new KwaiYodaWebViewActivity.IntentBuilder(this.activity, launch_model).build();
            WebViewActivityStarter.start(this.activity, intent);
        }
    }

    @Override
    public void onResourceLoad(RefreshParams refreshParams) {
        if (!PatchProxy.applyVoidOneRefs(refreshParams, this, YodaSlideBackPresenter.class, "10")) {
            super.onResourceLoad(refreshParams);
        }
    }

    @Override
    public void applySwipeBackMode(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, YodaSlideBackPresenter.class, "2")) {
            // The hashCode comparison only picks which equals check runs, and c ends as 0 for
            // "none", 1 for "default" and 65535 otherwise. A null mode throws NullPointerException
            // here.
            int hashCode = str.hashCode();
            char c = 65535;
            if (hashCode != 3387192) {
                if (hashCode == 1544803905) {
                    if (str.equals("default")) {
                        c = 1;
                    }
                }
            } else if (str.equals("none")) {
                c = 0;
            }
            // Only "none" turns slide back off
            if (c != 0) {
                // So "default" and any unrecognized mode both enable slide back.
                setSlideBackEnabled(true);
            } else {
                setSlideBackEnabled(false);
            }
        }
    }

    public YodaSlideBackPresenter(Activity activity, YodaBaseWebView yodaBaseWebView) {
        super(activity, yodaBaseWebView);
    }

    public void setSlideBackEnabled(boolean enable) {
        if (!PatchProxy.isSupport(YodaSlideBackPresenter.class) || !PatchProxy.applyVoidOneRefs(Boolean.valueOf(enable), this, YodaSlideBackPresenter.class, "3")) {
            SlideSwipeTouchHelper slideSwipeTouchHelper = this.slideBackHelper;
            // Before initSwipeBack, or for other activities, the helper is null and the call has
            // no effect.
            if (slideSwipeTouchHelper != null) {
                // The listener is removed first so enabling does not register it twice; disabling
                // leaves it removed and marks the helper disabled.
                slideSwipeTouchHelper.horizontalInterceptors.remove(this.slideListener);
                if (enable) {
                    this.slideBackHelper.addHorizontalInterceptor(this.slideListener);
                    this.slideBackHelper.setDisabled(false);
                    return;
                }
                this.slideBackHelper.setDisabled(true);
            }
        }
    }
}
