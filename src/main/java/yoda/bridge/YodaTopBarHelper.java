/*
 * Applies top bar changes to a YodaBaseWebView by looking up a holder on its component provider
 * and forwarding the parameters to it. addTitleButton and setTitle set the right button and the
 * title button on the toolbar holder. setTopBarStyle passes title bar parameters to the toolbar
 * holder's onShow, and setStatusBar attaches status bar parameters through the button holder. A
 * missing provider or holder turns each call into a no-op.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import yoda.params.StatusBarParams;
import yoda.params.TitleBarParams;

import kotlin.jvm.internal.Intrinsics;

import yoda.webview.ButtonHost;
import yoda.webview.ViewBinder;
import yoda.webview.VisibilityListener;
import yoda.webview.YodaComponentProvider;

public final class YodaTopBarHelper {
    public static final void addTitleButton(YodaBaseWebView addTitleButton, ButtonParams buttonParams) {
        // In every method here the patch check comes first and only the receiver is null-checked
        // afterwards, so the parameters may reach the holder as null.
        if (PatchProxy.applyVoidTwoRefs(addTitleButton, buttonParams, null, YodaTopBarHelper.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(addTitleButton, "$this$addTitleButton");
        YodaComponentProvider yodaComponentProvider = addTitleButton.getManagerProvider();
        if (yodaComponentProvider != null) {
            ButtonHost buttonHost = yodaComponentProvider.getToolbarHolder();
            if (buttonHost != null) {
                buttonHost.setRightButton(buttonParams);
            }
        }
    }

    public static final void setStatusBar(YodaBaseWebView setStatusBar, StatusBarParams statusBarParams) {
        if (PatchProxy.applyVoidTwoRefs(setStatusBar, statusBarParams, null, YodaTopBarHelper.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(setStatusBar, "$this$setStatusBar");
        YodaComponentProvider yodaComponentProvider = setStatusBar.getManagerProvider();
        if (yodaComponentProvider != null) {
            // Status bar parameters go through getButtonHolder, unlike the other three methods,
            // which use getToolbarHolder.
            ViewBinder viewBinder = yodaComponentProvider.getButtonHolder();
            if (viewBinder != null) {
                viewBinder.attachView(statusBarParams);
            }
        }
    }

    public static final void setTitle(YodaBaseWebView setTitle, ButtonParams buttonParams) {
        if (PatchProxy.applyVoidTwoRefs(setTitle, buttonParams, null, YodaTopBarHelper.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(setTitle, "$this$setTitle");
        YodaComponentProvider yodaComponentProvider = setTitle.getManagerProvider();
        if (yodaComponentProvider != null) {
            ButtonHost buttonHost = yodaComponentProvider.getToolbarHolder();
            if (buttonHost != null) {
                buttonHost.setTitleButton(buttonParams);
            }
        }
    }

    public static final void setTopBarStyle(YodaBaseWebView setTopBarStyle, TitleBarParams titleBarParams) {
        if (PatchProxy.applyVoidTwoRefs(setTopBarStyle, titleBarParams, null, YodaTopBarHelper.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(setTopBarStyle, "$this$setTopBarStyle");
        YodaComponentProvider yodaComponentProvider = setTopBarStyle.getManagerProvider();
        if (yodaComponentProvider != null) {
            // The toolbar holder is used here through its VisibilityListener type, so onShow,
            // rather than a button setter, receives the style parameters.
            VisibilityListener listener = yodaComponentProvider.getToolbarHolder();
            if (listener != null) {
                listener.onShow(titleBarParams);
            }
        }
    }
}
