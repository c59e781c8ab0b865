/*
 * Implements ShareApi for Weibo by routing each ShareRequest to the Weibo SDK. share dispatches at
 * once when the static sdkInitialized flag is set; otherwise it runs SdkInitHelper.initSdk first
 * and dispatches from the init callback. dispatchShare checks type and subtype and builds text,
 * webpage or image objects. sendMessage packs these into a WeiboMultiMessage, sends it through the
 * static weiboApi and hands a ShareResultHandler to ShareConfig.dispatch. The static fields are
 * shared by all instances and are written by SdkRegisterTask and initSdk, so weiboApi must be set
 * before sendMessage runs.
 */
package weibo.share;

import android.content.Context;
import android.os.Handler;

import com.kwai.robust.PatchProxy;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import executor.TaskExecutor;

import kotlin.jvm.JvmStatic;

import ib1.ShareApi;
import ib1.ShareApiManager;
import ib1.ShareConfig;
import ib1.ShareListener;
import ib1.ShareRequest;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kb1.MoreShareRequest;

public final class WeiboShareHandler implements ShareApi {
    public static final SdkInitHelper companion = new SdkInitHelper(null);
    /**
     * Cleared by SdkRegisterTask when setup succeeds.
     */
    public static Handler handler = null;
    /**
     * Reset to 0 by SdkRegisterTask when setup succeeds.
     */
    public static int initAttempts = 0;
    /**
     * Set to true only in the SDK's onInitSuccess and set back to false on every setup failure;
     * share and initSdk read it to skip setup.
     */
    public static boolean sdkInitialized = false;
    /**
     * Holds the IWBAPI created by SdkRegisterTask; sendMessage and ShareResultHandler read it and
     * throw if it was never assigned.
     */
    public static IWBAPI weiboApi;

    @Override
    public void share(final ShareRequest shareRequest) {
        if (PatchProxy.applyVoidOneRefs(shareRequest, this, WeiboShareHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(shareRequest, "shareRequest");
        if (sdkInitialized) {
            dispatchShare(shareRequest);
        } else {
            // The request's activity serves as the Context for setup; if setup fails, the listener
            // gets onError with code 0 instead of a share.
            WeiboShareHandler.companion.initSdk(shareRequest.getActivity(), new InitCallback() {

                @Override // weibo.share.InitCallback
                public void onInitResult(boolean z) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(z), this, getClass(), "1")) {
                        return;
                    }
                    if (z) {
                        WeiboShareHandler.this.dispatchShare(shareRequest);
                        return;
                    }
                    ShareListener listener = shareRequest.getListener();
                    if (listener != null) {
                        listener.onError(0, "weibo sdk init error");
                    }
                }
            });
        }
    }

    public final void dispatchShare(ShareRequest shareRequest) {
        if (!PatchProxy.applyVoidOneRefs(shareRequest, this, WeiboShareHandler.class, "2")) {
            // Type 1 forwards to the ShareApi registered as "more", but only for a
            // MoreShareRequest. Type 2 needs a WeiboShareRequest and picks the message by subtype:
            // 1 is text only, 2 is a webpage plus text, 3 is an image only. Any other type or
            // subtype, or a failed check, ends in listener.onFailure. Example: type 2 with subtype
            // 3 builds an ImageObject from imagePath.
            int type = shareRequest.getType();
            if (type == 1) {
                ShareApi api = ShareApiManager.INSTANCE.getRegistry().getApi("more");
                if (shareRequest instanceof MoreShareRequest && api != null) {
                    api.share(shareRequest);
                    return;
                }
                ShareListener listener = shareRequest.getListener();
                if (listener != null) {
                    listener.onFailure();
                }
            } else if (type != 2) {
                ShareListener listener2 = shareRequest.getListener();
                if (listener2 != null) {
                    listener2.onFailure();
                }
            } else if (!(shareRequest instanceof WeiboShareRequest)) {
                ShareListener listener3 = shareRequest.getListener();
                if (listener3 != null) {
                    listener3.onFailure();
                }
            } else {
                int subType = shareRequest.getSubType();
                if (subType == 1) {
                    WeiboShareRequest weiboShareRequest = (WeiboShareRequest) shareRequest;
                    // Each subtype branch has its own PatchProxy key ("3", "4", "5"), so a patch
                    // can replace how one kind of message is built.
                    if (!PatchProxy.applyVoidOneRefs(weiboShareRequest, this, WeiboShareHandler.class, "3")) {
                        TextObject textObject = new TextObject();
                        textObject.text = weiboShareRequest.getText();
                        sendMessage(weiboShareRequest, (WebpageObject) null, textObject, (ImageObject) null);
                    }
                } else if (subType == 2) {
                    WeiboShareRequest weiboShareRequest2 = (WeiboShareRequest) shareRequest;
                    if (!PatchProxy.applyVoidOneRefs(weiboShareRequest2, this, WeiboShareHandler.class, "4")) {
                        WebpageObject webpageObject = new WebpageObject();
                        // A fresh random UUID gives each webpage object its own identify value, so
                        // no two shares reuse one.
                        webpageObject.identify = UUID.randomUUID().toString();
                        webpageObject.title = weiboShareRequest2.title;
                        webpageObject.description = weiboShareRequest2.description;
                        webpageObject.actionUrl = weiboShareRequest2.actionUrl;
                        webpageObject.thumbData = weiboShareRequest2.thumbData;
                        TextObject textObject2 = new TextObject();
                        textObject2.text = weiboShareRequest2.getText();
                        sendMessage(weiboShareRequest2, webpageObject, textObject2, (ImageObject) null);
                    }
                } else if (subType != 3) {
                    ShareListener listener4 = shareRequest.getListener();
                    if (listener4 != null) {
                        listener4.onFailure();
                    }
                } else {
                    WeiboShareRequest weiboShareRequest3 = (WeiboShareRequest) shareRequest;
                    if (!PatchProxy.applyVoidOneRefs(weiboShareRequest3, this, WeiboShareHandler.class, "5")) {
                        ImageObject imageObject = new ImageObject();
                        imageObject.imagePath = weiboShareRequest3.imagePath;
                        sendMessage(weiboShareRequest3, (WebpageObject) null, (TextObject) null, imageObject);
                    }
                }
            }
        }
    }

    public final void sendMessage(ShareRequest shareRequest, WebpageObject webpageObject, TextObject textObject, ImageObject imageObject) {
        if (!PatchProxy.applyVoidFourRefs(shareRequest, webpageObject, textObject, imageObject, this, WeiboShareHandler.class, "6")) {
            // Null objects are simply left off the message, so callers choose the kind of message
            // by which of the three objects they pass.
            WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
            if (webpageObject != null) {
                weiboMultiMessage.mediaObject = webpageObject;
            }
            if (textObject != null) {
                weiboMultiMessage.textObject = textObject;
            }
            if (imageObject != null) {
                weiboMultiMessage.imageObject = imageObject;
            }
            IWBAPI iwbapi = weiboApi;
            if (iwbapi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weiboShareAPI");
            }
            iwbapi.shareMessage(shareRequest.getActivity(), weiboMultiMessage, true);
            // After the message is sent, ShareConfig.dispatch receives a ShareResultHandler bound
            // to the same request, which routes the result intent to that request's listener.
            ShareConfig.INSTANCE.dispatch(new ShareResultHandler(shareRequest));
        }
    }

    /**
     * Reached through WeiboShareHandler.companion; it only reads and writes WeiboShareHandler's
     * static fields.
     */
    public static final class SdkInitHelper {

        public SdkInitHelper() {
        }

        public SdkInitHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final boolean isSdkInitialized() {
            return WeiboShareHandler.sdkInitialized;
        }

        @JvmStatic
        public final void initSdk(Context context, InitCallback initCallback) {
            if (!PatchProxy.applyVoidTwoRefs(context, initCallback, this, SdkInitHelper.class, "4")) {
                Intrinsics.checkNotNullParameter(context, "context");
                // When setup is already done, the callback gets true at once on the calling thread
                // and no task is queued.
                if (WeiboShareHandler.sdkInitialized) {
                    if (initCallback != null) {
                        initCallback.onInitResult(true);
                    }
                    return;
                }
                try {
                    // Setup itself runs on TaskExecutor, and the callback arrives later from the
                    // SDK listener or from SdkRegisterTask's catch; each call made before success
                    // queues a new task.
                    TaskExecutor.execute(new SdkRegisterTask(context, initCallback));
                } catch (Exception e) {
                    // Only catches exceptions from submitting the task, and reports them as
                    // failure through the callback.
                    WeiboShareHandler.sdkInitialized = false;
                    if (initCallback != null) {
                        initCallback.onInitResult(false);
                    }
                }
            }
        }
    }
}
