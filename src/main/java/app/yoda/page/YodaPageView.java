/*
 * Drives the page chrome around a Yoda web view: a loading view, an error layout with retry,
 * toasts, a button dialog and a progress dialog. Among its YodaWebController methods, setProgress
 * shows the error layout and reload restores the web view. addListener shows a toast,
 * evaluateScript opens the dialog, removeListener shows a progress dialog and release dismisses
 * it. Dialog outcomes go back through a ValueCallback as ButtonResult values from buildResult,
 * sent by the click and dismiss listeners in this package. The constructor needs a root view
 * holding the error layout; the retry button and the loading setup are wired only when a web view
 * is given.
 */
package app.yoda.page;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kuaishou.webkit.ValueCallback;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.kernel.loading.YodaLoadingView;
import com.kwai.yoda.model.LaunchModel;

import androidx.annotation.NonNull;

import yoda.params.ButtonResult;
import yoda.params.DialogParams;
import yoda.params.LoadingParams;
import yoda.params.ToastParams;

import util.StringUtils;

import app.context.ActivityFinder;

import popup.dialog.CenterPopupPreset;
import popup.dialog.InputDialog;
import popup.listener.PopupDismissHelper;

import toast.impl.Toaster;

import logging.Logger2;

import yoda.webview.YodaWebController;

public class YodaPageView implements YodaWebController {
    public static final String TAG = "f";
    /**
     * Set by removeListener and dismissed by release, or by the next removeListener call.
     */
    public ProgressDialog progressDialog;
    public View errorView;
    /**
     * Null until initLoading finds the loading view; until then getProgress and getVisibility
     * return 2.
     */
    public ContentViewProvider loader;
    public final View rootView;
    public YodaBaseWebView webView;

    public YodaPageView(View view, YodaBaseWebView yodaBaseWebView) {
        this.rootView = view;
        // Looked up unconditionally, so the root view must contain the error layout even without a
        // web view.
        this.errorView = view.findViewById(R.id.error_layout);
        this.webView = yodaBaseWebView;
        if (yodaBaseWebView != null) {
            // The retry button calls the web view's own reload; this class's reload() only swaps
            // visibility.
            this.errorView.findViewById(R.id.retry_btn).setOnClickListener(new RetryClickListener(this));
            init();
        }
    }

    private void init() {
        if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "1")) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            // Loading is set up only when the web view has a launch model.
            if (yodaBaseWebView != null && yodaBaseWebView.getLaunchModel() != null) {
                LaunchModel launchModel = this.webView.getLaunchModel();
                String loadingType = launchModel.getLoadingType();
                // An explicit loading type is always used. Without one, loading starts with type
                // "none" only if the model enables it; for example, an empty type with loading
                // disabled shows nothing.
                if (StringUtils.isEmpty(loadingType)) {
                    if (launchModel.isEnableLoading()) {
                        initLoading("none", launchModel);
                    }
                } else {
                    initLoading(loadingType, launchModel);
                }
            }
        }
    }

    public void initLoading(String str, LaunchModel launchModel) {
        if (!PatchProxy.applyVoidTwoRefs(str, launchModel, this, YodaPageView.class, "2")) {
            if (this.rootView == null) {
                return;
            }
            // The event is posted before the loading view lookup, so it is logged even when no
            // loading view exists.
            this.webView.getSessionLogger().postLoadEvent("loading_shown");
            YodaLoadingView yodaLoadingView = (YodaLoadingView) this.rootView.findViewById(R.id.yoda_loading_view);
            if (yodaLoadingView != null) {
                this.loader = new ContentViewProvider(yodaLoadingView);
                // The loader keeps the view, so that setProgress can hide it and getProgress can
                // query it.
                this.loader.startLoading(str, launchModel);
            }
        }
    }

    @Override // yoda.webview.YodaWebController
    public void reload() {
        if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "3")) {
            YodaBaseWebView yodaBaseWebView = this.webView;
            if (yodaBaseWebView != null) {
                // 0 and 8 are View.VISIBLE and View.GONE. This undoes setProgress by showing the
                // web view and hiding the error layout; it does not load content itself.
                yodaBaseWebView.setVisibility(0);
            }
            View view = this.errorView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    @Override // yoda.webview.YodaWebController
    public void clearCache() {
        if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "4")) {
            // Ends in setProgress through clearHistory, so it shows the error layout too.
            clearHistory();
        }
    }

    @Override // yoda.webview.YodaWebController
    public void clearHistory() {
        if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "7")) {
            // 9527 is only logged as the reason by setProgress; it does not change what is shown.
            setProgress(9527);
        }
    }

    @Override // yoda.webview.YodaWebController
    public void setProgress(int i) {
        if (!(PatchProxy.isSupport(YodaPageView.class) && PatchProxy.applyVoidOneRefs(i, this, YodaPageView.class, "5"))) {
            // The reason is only logged. Any value hides the web view and the loader and shows the
            // error layout.
            Logger2.info(YodaPageView.class.getSimpleName(), "show404Page for reason: " + i);
            // A second PatchProxy guard covers only the visibility switch, so the log line is
            // written even when that guard takes over.
            if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "6")) {
                YodaBaseWebView yodaBaseWebView = this.webView;
                if (yodaBaseWebView != null) {
                    yodaBaseWebView.setVisibility(8);
                }
                ContentViewProvider contentViewProvider = this.loader;
                if (contentViewProvider != null) {
                    // The loading view is hidden so that it does not stay over the error view.
                    contentViewProvider.loadingView.setVisibility(8);
                    // The status is marked hidden as well, keeping it in step with the view for
                    // later getProgress and getVisibility calls.
                    contentViewProvider.status = ContentViewProvider.STATUS_HIDDEN;
                }
                View view = this.errorView;
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        }
    }

    @Override // yoda.webview.YodaWebController
    public void addListener(ToastParams toastParams) {
        if (!PatchProxy.applyVoidOneRefs(toastParams, this, YodaPageView.class, "8")) {
            // "success" or "error" picks the matching toast; any other type, including null, shows
            // a plain toast.
            if ("success".equals(toastParams.mType)) {
                Toaster.success(toastParams.mText);
            } else if ("error".equals(toastParams.mType)) {
                Toaster.error(toastParams.mText);
            } else {
                Toaster.show(toastParams.mText);
            }
        }
    }

    @Override // yoda.webview.YodaWebController
    public int getProgress() {
        Object apply = PatchProxy.apply(null, this, YodaPageView.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ContentViewProvider contentViewProvider = this.loader;
        // Without a loader the result is 2.
        return contentViewProvider != null ? contentViewProvider.getProgress() : 2;
    }

    @Override // yoda.webview.YodaWebController
    public int getVisibility() {
        Object apply = PatchProxy.apply(null, this, YodaPageView.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ContentViewProvider contentViewProvider = this.loader;
        // Falls back to 2 without a loader, like getProgress.
        return contentViewProvider != null ? contentViewProvider.getVisibility() : 2;
    }

    @Override // yoda.webview.YodaWebController
    public void evaluateScript(final DialogParams dialogParams, final ValueCallback<ButtonResult> valueCallback) {
        if (!PatchProxy.applyVoidTwoRefs(dialogParams, valueCallback, this, YodaPageView.class, "11")) {
            Activity activity = ActivityFinder.getActivity(this.webView);
            // With no activity, or one that is finishing, no dialog is shown and the callback is
            // answered with "cancel" at once.
            if (activity == null || activity.isFinishing()) {
                valueCallback.onReceiveValue(buildResult("cancel"));
                return;
            }
            // Gravity defaults to 1 (Gravity.CENTER_HORIZONTAL); "left" maps to 3 (Gravity.LEFT)
            // and "right" to 5 (Gravity.RIGHT). A null align becomes "" and keeps 1.
            int i = 1;
            String nullToEmpty = StringUtils.nullToEmpty(dialogParams.mAlign);
            // 65535 marks no match; each hash case confirms the string with equals before it sets
            // the index.
            char c = 65535;
            switch (nullToEmpty.hashCode()) {
                case 3317767:
                    if (nullToEmpty.equals("left")) {
                        c = 0;
                        break;
                    }
                    break;
                case 108511772:
                    if (nullToEmpty.equals("right")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                i = 3;
            } else if (c == 1) {
                i = 5;
            }
            InputDialog.Builder builder = new InputDialog.Builder(activity);
            builder.setTitle(dialogParams.mTitle);
            builder.setContent(dialogParams.mContent);
            builder.setContentGravity(i);
            // Each dismissal reported to this listener answers the callback with "mask".
            builder.setOnDismissListener(new MaskDismissListener(this, valueCallback));
            // Dim is enabled from mDimCancelable, and outside-touch cancel is set to true here.
            // PopupConfigApplier also applies mDimCancelable and mBackCancelable to the popup
            // itself.
            builder.setDimEnable(dialogParams.mDimCancelable);
            builder.setCanceledOnTouchOutside(true);
            builder.setCancelable(dialogParams.mBackCancelable);
            // Without dim, the background is cleared by passing null.
            if (!dialogParams.mHaveDim) {
                builder.setBackground(null);
            }
            // Each button is added only when its flag is set, and its click answers "confirm" or
            // "cancel".
            if (dialogParams.mShowPositiveButton) {
                builder.setPositiveText(dialogParams.mPositiveText);
                builder.setPositiveListener(new ConfirmClickListener(this, valueCallback));
            }
            if (dialogParams.mShowNegativeButton) {
                builder.setNegativeText(dialogParams.mNegativeText);
                builder.setNegativeListener(new CancelClickListener(this, valueCallback));
            }
            // The center preset is applied to the builder before the customizer is added.
            InputDialog.Builder builder2 = CenterPopupPreset.apply(builder);
            builder2.addCustomizer(new PopupConfigApplier(dialogParams));
            // Every hook except onPopupDismissed forwards this listener and the popup to a
            // PopupDismissHelper method.
            builder2.show(new PopupInterface.PopupListener() {

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupShown(BasePopup popup) {
                    PopupDismissHelper.onPreDismiss(this, popup);
                }

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupViewCreated(BasePopup popup) {
                    PopupDismissHelper.onDismissCancel(this, popup);
                }

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupDismissProgress(BasePopup popup, int i) {
                    PopupDismissHelper.onDismissProgress(this, popup, i);
                }

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupDismissed(@NonNull BasePopup popup, int i) {
                    if (!(PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(popup, Integer.valueOf(i), this, getClass(), "1"))) {
                        // Dismiss type 1 answers "back" and type 2 answers "mask"; other types
                        // send nothing from here.
                        if (i == 1) {
                            valueCallback.onReceiveValue(YodaPageView.this.buildResult("back"));
                        } else if (i == 2) {
                            valueCallback.onReceiveValue(YodaPageView.this.buildResult("mask"));
                        }
                    }
                }

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupPreDismiss(BasePopup popup) {
                    PopupDismissHelper.onDismissFinish(this, popup);
                }

                @Override // com.kwai.library.widget.popup.common.PopupInterface.LifecycleListener
                public void onPopupDismissFinished(BasePopup popup) {
                    PopupDismissHelper.onDismissEnd(this, popup);
                }
            });
        }
    }

    public ButtonResult buildResult(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, YodaPageView.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ButtonResult) applyOneRefs;
        }
        // A new ButtonResult is made on each call with only mTarget set, e.g. "confirm" from
        // ConfirmClickListener.
        ButtonResult buttonResult = new ButtonResult();
        buttonResult.mTarget = str;
        return buttonResult;
    }

    /**
     * Dismisses any earlier progress dialog before showing a new one. It can be cancelled by
     * back or by touching outside.
     */
    @Override // yoda.webview.YodaWebController
    public void removeListener(LoadingParams loadingParams) {
        if (!PatchProxy.applyVoidOneRefs(loadingParams, this, YodaPageView.class, "13")) {
            release();
            // A null title or text becomes empty before the dialog is shown on the root view's
            // context.
            this.progressDialog = ProgressDialog.show(this.rootView.getContext(), StringUtils.nullToEmpty(loadingParams.mTitle), StringUtils.nullToEmpty(loadingParams.mText));
            this.progressDialog.setCancelable(true);
            this.progressDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override // yoda.webview.YodaWebController
    public void release() {
        if (!PatchProxy.applyVoid(null, this, YodaPageView.class, "14")) {
            ProgressDialog progressDialog2 = this.progressDialog;
            // Dismisses only a dialog that is still showing; the reference is kept, so a second
            // call does nothing.
            if (progressDialog2 != null && progressDialog2.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }
}
