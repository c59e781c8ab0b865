/*
 * Handles page-level actions for a Yoda web view hosted in an activity: swipe-back,
 * pull-to-refresh, going back or closing, launching new pages and file picking. The constructor
 * wraps the activity's content in a SwipeBackLayout and wires the refresh layout; later callbacks
 * toggle them, with onUrlLoad switching swipe-back and onResourceLoad enabling refresh. Close and
 * back requests arrive through onReceivedTitle and are posted to the main thread as FinishRunnable
 * or BackOrFinishRunnable. File picking is a round trip: openFileChooser stores the web callbacks
 * and starts a chooser, onActivityResult resolves the chosen file, and onFileChosen answers the
 * callbacks and clears them. Most method bodies run only when their leading PatchProxy call does
 * not take over.
 */
package app.yoda.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kuaishou.llcrm.R;
import com.kuaishou.webkit.SslErrorHandler;
import com.kuaishou.webkit.ValueCallback;
import com.kuaishou.webkit.WebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.v2.YodaWebViewActivity;

import androidx.annotation.NonNull;

import yoda.params.DismissParams;
import yoda.params.RefreshParams;

import ui.WindowUtils;

import common.MainThreadHandler;

import app.util2.FilePathUtils;

import swipeback.SwipeBackLayout;

import java.io.File;

import logging.Logger2;
import tools.PageEvent;
import tools.StatusBarUtils;

import yoda.webview.YodaWebViewHandler;

public class DefaultPageActionManager extends YodaWebViewHandler {
    public Activity activity;
    /**
     * Single-Uri callback stored by openFileChooser. It is answered only when filePathCallbacks is
     * null, and it is cleared after its one answer.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Multi-Uri callback stored by openFileChooser. It takes precedence over fileCallback in
     * onFileChosen and is cleared once answered.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Token object that tags the delayed stop-refresh post, so that onPageEvent can cancel it;
     * nothing in this class synchronizes on it.
     */
    public Object lock = new Object();
    /**
     * Set by initSwipeBack, which the constructor calls only when a web view is given;
     * applySwipeBackMode needs it.
     */
    public SwipeBackLayout swipeBackHelper;
    /**
     * Found by id in the activity, so it is null when the activity has no such view;
     * onResourceLoad checks for that.
     */
    public SwipeRefreshLayout swipeRefresh;
    public YodaBaseWebView webView;

    /**
     * Both init steps run only with a web view, because initSwipeBack reads its launch model and
     * the refresh callbacks read its scroll offset.
     */
    public DefaultPageActionManager(Activity activity2, YodaBaseWebView yodaBaseWebView) {
        this.activity = activity2;
        this.webView = yodaBaseWebView;
        if (yodaBaseWebView != null) {
            initSwipeBack();
            initRefresh();
        }
    }

    public void initSwipeBack() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "1")) {
            this.swipeBackHelper = new SwipeBackLayout(this.activity);
            // Moves the activity's content view into the swipe-back layout.
            attachToWindow:
            {
                Activity activity2 = this.activity;
                SwipeBackLayout swipeBackLayout = this.swipeBackHelper;
                // Skipped when the PatchProxy hook handles it or the activity is null; a finishing
                // activity or a missing window also leaves the content unwrapped.
                if (!PatchProxy.applyVoidOneRefs(activity2, swipeBackLayout, SwipeBackLayout.class, "9") && activity2 != null) {
                    Window window = activity2.getWindow();
                    if (!activity2.isFinishing() && window != null) {
                        swipeBackLayout.activity = activity2;
                        // The theme's window background resource is read here so that the moved
                        // content view can carry it itself; 0 is returned when the attribute is
                        // unset.
                        TypedArray array = activity2.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
                        int resourceId = array.getResourceId(0, 0);
                        array.recycle();
                        View decorView;
                        try {
                            decorView = window.getDecorView();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Logger2.error(SwipeBackLayout.class.getSimpleName(), e);
                            // A failed decor view lookup is only logged and the wrapping is
                            // abandoned; the focus handling below still runs.
                            break attachToWindow;
                        }
                        if (!(decorView instanceof ViewGroup)) {
                            Logger2.warn(SwipeBackLayout.class.getSimpleName(),
                                    decorView == null ? "null" : decorView.getClass().getName());
                        } else {
                            ViewGroup group = (ViewGroup) decorView;
                            View childAt = group.getChildAt(0);
                            // If the first child is already a SwipeBackLayout the content was
                            // wrapped before, so repeated calls do not nest layouts.
                            if (!(childAt instanceof SwipeBackLayout)) {
                                childAt.setBackgroundResource(resourceId);
                                // The child must be removed from the decor view before it is added
                                // to the swipe layout, because an Android view can have only one
                                // parent.
                                group.removeView(childAt);
                                swipeBackLayout.addView(childAt);
                                swipeBackLayout.setContentView(childAt);
                                group.addView(swipeBackLayout);
                            }
                        }
                    }
                }
            }
            LaunchModel launchModel = this.webView.getLaunchModel();
            // Focus is requested only when the launch model asks for auto focus.
            if (launchModel != null && launchModel.isAutoFocus()) {
                this.webView.requestFocus();
            }
        }
    }

    public void initRefresh() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "2")) {
            this.swipeRefresh = (SwipeRefreshLayout) this.activity.findViewById(R.id.yoda_refresh_layout);
            if (this.swipeRefresh != null) {
                this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
                // Refresh starts disabled; onResourceLoad turns it on only when the page sends the
                // "enable" behavior.
                this.swipeRefresh.setEnabled(false);
                this.swipeRefresh.setNestedScrollingEnabled(true);
                // With this callback, a pull can start a refresh only when the page's vertical
                // scroll offset is 0, rather than from the layout's own child check.
                this.swipeRefresh.setOnChildScrollUpCallback(new ScrollUpChildCallback(this));
            }
        }
    }

    /**
     * Called by RefreshListener when the user pulls; it sends a page-pull-down event to this web
     * view's engine.
     */
    public void notifyPullDownToRefresh() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "3")) {
            com.kwai.yoda.event.WebEventDispatcher.getInstance().dispatch(this.webView.getEngine(), "page-pull-down", PageEvent.PULL_DOWN);
        }
    }

    /**
     * Posting runs the back-or-finish step on the main thread, whichever thread called this.
     */
    public void goBackPage() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "5")) {
            MainThreadHandler.post(new BackOrFinishRunnable(this));
        }
    }

    /**
     * Posted the same way as goBackPage, but FinishRunnable ignores web history and always
     * finishes.
     */
    public void closePage() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "6")) {
            MainThreadHandler.post(new FinishRunnable(this));
        }
    }

    public void restoreStatusBar() {
        if (!PatchProxy.applyVoid(null, this, DefaultPageActionManager.class, "7")) {
            // Only pages whose runtime status bar position is "none" get the light status bar
            // turned off; both runnables call this before finishing.
            if (this.webView != null && "none".equals(this.webView.getRunTimeState().getStatusBarPosition())) {
                WindowUtils.setLightStatusBar(this.activity.getWindow(), false);
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onLaunch(LaunchModel launchModel) {
        if (!PatchProxy.applyVoidOneRefs(launchModel, this, DefaultPageActionManager.class, "8")) {
            Context activity2 = this.activity;
            // A second PatchProxy guard covers the launch itself; the new YodaWebViewActivity
            // receives the model under the "model" extra.
            if (!PatchProxy.applyVoidTwoRefs(activity2, launchModel, null, YodaWebViewActivity.class, "1")) {
                Intent intent = new Intent(activity2, YodaWebViewActivity.class);
                intent.putExtra("model", launchModel);
                intent.addFlags(268435456);
                activity2.startActivity(intent);
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onUrlLoad(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, DefaultPageActionManager.class, "9")) {
            // An empty or null value falls back to "default", which turns swipe-back on.
            if (!TextUtils.isEmpty(str)) {
                applySwipeBackMode(str);
            } else {
                applySwipeBackMode("default");
            }
        }
    }

    /**
     * Only "none" (disable) and "default" (enable) change the swipe-back state; any other string
     * leaves it as it was.
     */
    public void applySwipeBackMode(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, DefaultPageActionManager.class, "10")) {
            // 65535 marks no match. The hash check narrows the candidates, and equals then
            // confirms the exact string, e.g. "none" sets 0 and swipe-back is disabled.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != 3387192) {
                if (hashCode == 1544803905 && str.equals("default")) {
                    c = 1;
                }
            } else if (str.equals("none")) {
                c = 0;
            }
            if (c == 0) {
                // Relies on swipeBackHelper having been created by initSwipeBack.
                this.swipeBackHelper.setSwipeBackEnable(false);
            } else if (c == 1) {
                this.swipeBackHelper.setSwipeBackEnable(true);
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onResourceLoad(RefreshParams refreshParams) {
        if (!PatchProxy.applyVoidOneRefs(refreshParams, this, DefaultPageActionManager.class, "11")) {
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
            if (swipeRefreshLayout != null) {
                // Any behavior other than "enable", including null, disables pull-to-refresh.
                swipeRefreshLayout.setEnabled("enable".equals(refreshParams.mBehavior));
                // Distances are tuned only while refresh is enabled, and only when the second
                // PatchProxy guard does not take over.
                if (this.swipeRefresh.isEnabled() && !PatchProxy.applyVoidOneRefs(refreshParams, this, DefaultPageActionManager.class, "12")) {
                    // A non-zero threshold in dp sets both the slingshot distance and the trigger
                    // distance; for example, 80 gives dpToPx(80) for each. A threshold of 0 uses
                    // no slingshot and a 65 dp trigger.
                    if (refreshParams.mThreshold != 0) {
                        this.swipeRefresh.setSlingshotDistance(StatusBarUtils.dpToPx(this.activity, refreshParams.mThreshold));
                        this.swipeRefresh.setDistanceToTriggerSync(StatusBarUtils.dpToPx(this.activity, refreshParams.mThreshold));
                        return;
                    }
                    this.swipeRefresh.setSlingshotDistance(0);
                    this.swipeRefresh.setDistanceToTriggerSync(StatusBarUtils.dpToPx(this.activity, 65.0f));
                }
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onButtonClick(@NonNull ButtonParams buttonParams) {
        if (!PatchProxy.applyVoidOneRefs(buttonParams, this, DefaultPageActionManager.class, "13")) {
            // Only a non-empty page action is passed on, and onReceivedTitle acts only on "close"
            // or "backOrClose".
            if (!TextUtils.isEmpty(buttonParams.mPageAction)) {
                onReceivedTitle(buttonParams.mPageAction);
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public boolean onSslError(WebView webView2, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Returns false and leaves the handler and the error untouched.
        return false;
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void openFileChooser(String str, boolean z, ValueCallback<Uri[]> valueCallback, ValueCallback<Uri> valueCallback2) {
        // Unlike most guards here, this one can take over only when PatchProxy supports this
        // class.
        if (!(PatchProxy.isSupport(DefaultPageActionManager.class) && PatchProxy.applyVoidFourRefs(str, Boolean.valueOf(z), valueCallback, valueCallback2, this, DefaultPageActionManager.class, "14"))) {
            // Both callbacks are stored, and either may be null, so that onFileChosen can answer
            // whichever one the web view passed.
            this.filePathCallbacks = valueCallback;
            this.fileCallback = valueCallback2;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType(str);
            Activity activity2 = this.activity;
            if (activity2 != null) {
                // Request code 200 is the only one onActivityResult handles. With a null activity,
                // the callbacks are kept but no chooser opens.
                activity2.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 200);
            }
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onFileChosen(Uri... uriArr) {
        if (!PatchProxy.applyVoidOneRefs(uriArr, this, DefaultPageActionManager.class, "15")) {
            ValueCallback<Uri> valueCallback = this.fileCallback;
            // With both callbacks null there is nothing to answer, so it only logs. This also
            // happens on the trailing call from onActivityResult after a file was already
            // delivered.
            if (valueCallback != null || this.filePathCallbacks != null) {
                ValueCallback<Uri[]> valueCallback2 = this.filePathCallbacks;
                if (valueCallback2 != null) {
                    // The multi-file callback wins when both are set, and it gets the array as it
                    // is, even when empty.
                    valueCallback2.onReceiveValue(uriArr);
                    this.filePathCallbacks = null;
                    return;
                }
                // The single callback gets the first Uri, or null for a null or empty array; for
                // example, new Uri[0] sends null.
                valueCallback.onReceiveValue((uriArr == null || uriArr.length == 0) ? null : uriArr[0]);
                this.fileCallback = null;
                return;
            }
            Logger2.warn("DefaultPageActionManager", "on file Choosed but callback is null.");
        }
    }

    @SuppressLint({"NewApi"})
    @Override // yoda.webview.YodaWebViewHandler
    public boolean onActivityResult(int i, int i2, Intent intent) {
        if (PatchProxy.isSupport(DefaultPageActionManager.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(Integer.valueOf(i), Integer.valueOf(i2), intent, this, DefaultPageActionManager.class, "16");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Boolean) applyThreeRefs).booleanValue();
            }
        }
        // Only the chooser's request code 200 is handled here; other results return false.
        if (i != 200) {
            return false;
        }
        // -1 is Activity.RESULT_OK. A cancelled picker or a null intent skips straight to the
        // final answer below.
        if (i2 == -1 && intent != null) {
            Uri data = intent.getData();
            // 0 is PackageManager.PERMISSION_GRANTED. Without read permission the path is not
            // resolved, and only a warning is logged.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                String str = null;
                try {
                    // The content Uri is turned into a file path; an exception leaves str null.
                    str = FilePathUtils.getPath2(this.activity, data);
                } catch (Exception e) {
                    Logger2.info("DefaultPageActionManager", "onActivityResult, exception:" + e);
                }
                // If no path is resolved the stored callback is answered with an empty array
                // below.
                if (!TextUtils.isEmpty(str)) {
                    onFileChosen(Uri.fromFile(new File(str)));
                }
            } else {
                Logger2.warn("DefaultPageActionManager", "READ_EXTERNAL_STORAGE Permission Denied");
            }
        }
        // Runs on every path. After a delivered file, both callbacks are already null and this
        // only logs; otherwise a multi callback gets an empty array and a single callback gets
        // null. The method returns true for any request-code-200 result.
        onFileChosen(new Uri[0]);
        return true;
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onPageEvent(DismissParams dismissParams) {
        if (!PatchProxy.applyVoidOneRefs(dismissParams, this, DefaultPageActionManager.class, "17")) {
            // Removing the posts tagged with the lock cancels the pending StopRefreshRunnable
            // before the spinner is stopped directly.
            MainThreadHandler.handler.removeCallbacksAndMessages(this.lock);
            this.swipeRefresh.setRefreshing(false);
        }
    }

    @Override // yoda.webview.YodaWebViewHandler
    public void onReceivedTitle(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, DefaultPageActionManager.class, "4")) {
            // Only "close" and "backOrClose" act. "close" always finishes, while "backOrClose"
            // goes back when the web view has history; other titles are ignored.
            if (!str.equals("close")) {
                if (str.equals("backOrClose")) {
                    goBackPage();
                }
            } else {
                closePage();
            }
        }
    }
}
