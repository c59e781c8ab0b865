/*
 * Forwards page behavior requests on a YodaBaseWebView to the title holder from its component
 * provider. Each method first lets a patch result take over, then checks its required arguments,
 * then walks to the provider and the title holder, and does nothing when either is null. Each
 * method maps to one handler call: closePage reports the page action through onReceivedTitle,
 * setSlideBehavior calls onUrlLoad, and setPullDownBehavior calls onResourceLoad.
 */
package yoda.bridge;

import android.net.Uri;

import com.kuaishou.webkit.ValueCallback;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import yoda.params.RefreshParams;

import kotlin.jvm.internal.Intrinsics;

import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebViewHandler;

public final class YodaBehaviorHelper {
    public static final void closePage(YodaBaseWebView closePage, String pageAction) {
        // Because the patch check comes first, a patch can accept null arguments. Without one, a
        // null receiver or a null pageAction makes the Kotlin check throw.
        if (PatchProxy.applyVoidTwoRefs(closePage, pageAction, null, YodaBehaviorHelper.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(closePage, "$this$closePage");
        Intrinsics.checkParameterIsNotNull(pageAction, "pageAction");
        YodaComponentProvider yodaComponentProvider = closePage.getManagerProvider();
        if (yodaComponentProvider != null) {
            YodaWebViewHandler handler = yodaComponentProvider.getTitleHolder();
            if (handler != null) {
                handler.onReceivedTitle(pageAction);
            }
        }
    }

    public static final void onTitleBarClicked(YodaBaseWebView titleBarClicked, ButtonParams buttonParams) {
        if (PatchProxy.applyVoidTwoRefs(titleBarClicked, buttonParams, null, YodaBehaviorHelper.class, "3")) {
            return;
        }
        // Only the receiver is checked, so a null buttonParams is passed through to onButtonClick.
        Intrinsics.checkParameterIsNotNull(titleBarClicked, "$this$titleBarClicked");
        YodaComponentProvider yodaComponentProvider = titleBarClicked.getManagerProvider();
        if (yodaComponentProvider != null) {
            YodaWebViewHandler handler = yodaComponentProvider.getTitleHolder();
            if (handler != null) {
                handler.onButtonClick(buttonParams);
            }
        }
    }

    public static final void openFileChooser(YodaBaseWebView openFileChooser, String acceptType, boolean capture, ValueCallback<Uri[]> filePathsCallback, ValueCallback<Uri> filePathCallback) {
        // With five arguments, one of them a boolean boxed into the array, this uses the isSupport
        // guard and the array form of applyVoid instead of a two-argument call.
        if (PatchProxy.isSupport(YodaBehaviorHelper.class) && PatchProxy.applyVoid(new Object[]{openFileChooser, acceptType, Boolean.valueOf(capture), filePathsCallback, filePathCallback}, null, YodaBehaviorHelper.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(openFileChooser, "$this$openFileChooser");
        Intrinsics.checkParameterIsNotNull(acceptType, "acceptType");
        YodaComponentProvider yodaComponentProvider = openFileChooser.getManagerProvider();
        if (yodaComponentProvider != null) {
            YodaWebViewHandler handler = yodaComponentProvider.getTitleHolder();
            if (handler != null) {
                // Both callbacks are passed on as given, and either may be null, since neither is
                // checked.
                handler.openFileChooser(acceptType, capture, filePathsCallback, filePathCallback);
            }
        }
    }

    public static final void setSlideBehavior(YodaBaseWebView setSlideBehavior, String behavior) {
        if (PatchProxy.applyVoidTwoRefs(setSlideBehavior, behavior, null, YodaBehaviorHelper.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(setSlideBehavior, "$this$setSlideBehavior");
        YodaComponentProvider yodaComponentProvider = setSlideBehavior.getManagerProvider();
        if (yodaComponentProvider != null) {
            YodaWebViewHandler handler = yodaComponentProvider.getTitleHolder();
            if (handler != null) {
                // behavior is not null-checked and reaches onUrlLoad as is.
                handler.onUrlLoad(behavior);
            }
        }
    }

    public static final void setPullDownBehavior(YodaBaseWebView setPullDownBehavior, RefreshParams refreshParams) {
        if (PatchProxy.applyVoidTwoRefs(setPullDownBehavior, refreshParams, null, YodaBehaviorHelper.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(setPullDownBehavior, "$this$setPullDownBehavior");
        YodaComponentProvider yodaComponentProvider = setPullDownBehavior.getManagerProvider();
        if (yodaComponentProvider != null) {
            YodaWebViewHandler handler = yodaComponentProvider.getTitleHolder();
            if (handler != null) {
                // refreshParams is likewise unchecked and goes straight to onResourceLoad.
                handler.onResourceLoad(refreshParams);
            }
        }
    }
}
