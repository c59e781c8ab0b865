/*
 * Turns the result intent of a Weibo share back into calls on the request's ShareListener.
 * WeiboShareHandler.sendMessage passes an instance to ShareConfig.dispatch. The three-argument
 * invoke unboxes two ints and an Intent, and the typed invoke gives the intent to
 * IWBAPI.doResultIntent. The WbShareCallback then maps completion, cancellation and error onto
 * onComplete, onCancel and onError, and does nothing when the request has no listener.
 */
package weibo.share;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.share.WbShareCallback;

import ib1.ShareListener;
import ib1.ShareRequest;

import app.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShareResultHandler extends Lambda implements Function3 {
    public final ShareRequest $shareRequest;

    /**
     * Generic Function3 entry point: the first two arguments must be Numbers and the third an
     * Intent, or the casts throw ClassCastException; it always returns Unit.
     */
    @Override
    public Object invoke(Object num, Object num2, Object intent) {
        invoke(((Number) num).intValue(), ((Number) num2).intValue(), (Intent) intent);
        return Unit.INSTANCE;
    }

    /**
     * The two int arguments go only to PatchProxy and are not otherwise read, so only the intent
     * reaches the SDK.
     */
    public final void invoke(int i, int i2, Intent intent) {
        if (!PatchProxy.isSupport(ShareResultHandler.class) || !PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), Integer.valueOf(i2), intent, this, ShareResultHandler.class, "1")) {
            WeiboShareHandler.SdkInitHelper sdkInitHelper = WeiboShareHandler.companion;
            // a patch may supply the API instance; otherwise the stored one is used
            Object patched = PatchProxy.apply(null, sdkInitHelper, WeiboShareHandler.SdkInitHelper.class, "2");
            IWBAPI iwbapi;
            // PatchProxyResult.class is the marker meaning no patch supplied a value, so the
            // stored weiboApi is used; if that was never set,
            // throwUninitializedPropertyAccessException throws before any SDK call.
            if (patched != PatchProxyResult.class) {
                iwbapi = (IWBAPI) patched;
            } else {
                iwbapi = WeiboShareHandler.weiboApi;
                if (iwbapi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weiboShareAPI");
                }
            }
            iwbapi.doResultIntent(intent, new WbShareCallback() {

                @Override // com.sina.weibo.sdk.share.WbShareCallback
                public void onError(UiError uiError) {
                    if (!PatchProxy.applyVoidOneRefs(uiError, this, getClass(), "2")) {
                        ShareListener listener = ShareResultHandler.this.$shareRequest.getListener();
                        if (listener != null) {
                            // The error code and the message are each passed as null when the SDK
                            // hands over no UiError.
                            listener.onError(uiError != null ? Integer.valueOf(uiError.errorCode) : null, uiError != null ? uiError.errorMessage : null);
                        }
                    }
                }

                @Override // com.sina.weibo.sdk.share.WbShareCallback
                public void onComplete() {
                    if (!PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        ShareListener listener = ShareResultHandler.this.$shareRequest.getListener();
                        if (listener != null) {
                            ShareListener.DefaultImpls.onComplete$default(listener, null, 1, null);
                        }
                    }
                }

                @Override // com.sina.weibo.sdk.share.WbShareCallback
                public void onCancel() {
                    if (!PatchProxy.applyVoid(null, this, getClass(), "3")) {
                        ShareListener listener = ShareResultHandler.this.$shareRequest.getListener();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            });
        }
    }

    public ShareResultHandler(ShareRequest shareRequest) {
        super(3);
        this.$shareRequest = shareRequest;
    }
}
