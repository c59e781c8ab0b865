/*
 * Runs Weibo SDK setup as a Runnable that WeiboShareHandler.SdkInitHelper.initSdk hands to
 * TaskExecutor. It creates the IWBAPI for the given context and stores it in the static
 * WeiboShareHandler.weiboApi. It then calls registerApp with an AuthInfo built from ShareConfig's
 * key, redirect URL and scope. The SDK listener sets the shared static sdkInitialized flag and
 * reports the outcome through the optional InitCallback. An exception thrown while creating or
 * registering is reported as failure the same way.
 */
package weibo.share;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import ib1.ShareConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SdkRegisterTask implements Runnable {
    public final Context $context;
    public final InitCallback $callback;

    public SdkRegisterTask(Context context, InitCallback initCallback) {
        this.$context = context;
        this.$callback = initCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // PatchProxy returns true when a hot patch has run in place of this method, and then the
        // whole body is skipped.
        if (!PatchProxy.applyVoid(null, this, SdkRegisterTask.class, "1")) {
            try {
                IWBAPI createWBAPI = WBAPIFactory.createWBAPI(this.$context);
                // The API is stored before registerApp, so a share dispatched from onInitSuccess finds it.
                WeiboShareHandler.SdkInitHelper sdkInitHelper = WeiboShareHandler.companion;
                // stores the API instance unless a patch takes over the setter
                if (!PatchProxy.applyVoidOneRefs(createWBAPI, sdkInitHelper, WeiboShareHandler.SdkInitHelper.class, "3")) {
                    Intrinsics.checkNotNullParameter(createWBAPI, "<set-?>");
                    WeiboShareHandler.weiboApi = createWBAPI;
                }
                Context context = this.$context;
                createWBAPI.registerApp(context, new AuthInfo(context, ShareConfig.appKey, ShareConfig.redirectUrl, ShareConfig.scope), new SdkListener() {

                    @Override
                    public void onInitSuccess() {
                        if (!PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                            // On success the flag lets later share calls skip setup and go
                            // straight to dispatchShare, and the handler and the attempt counter
                            // are reset.
                            WeiboShareHandler.sdkInitialized = true;
                            WeiboShareHandler.handler = null;
                            WeiboShareHandler.initAttempts = 0;
                            InitCallback initCallback = SdkRegisterTask.this.$callback;
                            if (initCallback != null) {
                                initCallback.onInitResult(true);
                            }
                            PatchProxy.onMethodExit(getClass(), "1");
                        }
                    }

                    @Override
                    public void onInitFailure(Exception exc) {
                        if (!PatchProxy.applyVoidOneRefsWithListener(exc, this, getClass(), "2")) {
                            // Failure leaves sdkInitialized false, so the next share call runs
                            // setup again, and the callback, if there is one, receives false.
                            WeiboShareHandler.sdkInitialized = false;
                            InitCallback initCallback = SdkRegisterTask.this.$callback;
                            if (initCallback != null) {
                                initCallback.onInitResult(false);
                            }
                            PatchProxy.onMethodExit(getClass(), "2");
                        }
                    }
                });
                Intrinsics.checkNotNullExpressionValue(createWBAPI, "WBAPIFactory.createWBAPI\u2026         })\n            }");
            } catch (Exception unused) {
                // Covers exceptions thrown by createWBAPI or registerApp itself, as opposed to
                // failures the SDK reports through onInitFailure.
                WeiboShareHandler.sdkInitialized = false;
                InitCallback initCallback = this.$callback;
                if (initCallback != null) {
                    initCallback.onInitResult(false);
                }
            }
        }
    }
}
