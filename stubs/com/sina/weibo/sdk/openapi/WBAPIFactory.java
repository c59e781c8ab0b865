// Stand-in for the Weibo share SDK, which no registry serves. Registration answers on the main
// thread and succeeds when an app key is given; a message goes to the Weibo
// app as a send intent with its text and link (or image path); the answer intent carries
// "_weibo_resp_errcode" (0 done, 1 cancelled, other an error with "_weibo_resp_errstr"), and no
// answer counts as cancelled.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public final class WBAPIFactory {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                boolean hasKey = authInfo != null && !TextUtils.isEmpty(authInfo.appKey);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (hasKey) {
                        listener.onInitSuccess();
                    } else {
                        listener.onInitFailure(new IllegalArgumentException("no app key"));
                    }
                });
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                StringBuilder text = new StringBuilder();
                if (message.textObject != null && message.textObject.text != null) {
                    text.append(message.textObject.text);
                }
                if (message.mediaObject instanceof WebpageObject) {
                    text.append(' ').append(((WebpageObject) message.mediaObject).actionUrl);
                }
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE)
                        .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
                if (message.imageObject != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, message.imageObject.imagePath);
                }
                activity.startActivityForResult(intent.setType(message.imageObject != null ? "image/*" : "text/plain"), 10001);
            }

            @Override
            public void doResultIntent(Intent intent, WbShareCallback callback) {
                int code = intent == null ? 1 : intent.getIntExtra("_weibo_resp_errcode", 1);
                if (code == 0) {
                    callback.onComplete();
                } else if (code == 1) {
                    callback.onCancel();
                } else {
                    callback.onError(new UiError(code, intent.getStringExtra("_weibo_resp_errstr")));
                }
            }
        };
    }
}
