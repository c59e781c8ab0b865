/*
 * Sends a share to QQ or to Qzone, as chosen once by the constructor flag. A system share request
 * is handed unchanged to a SystemShareApi. Any other request is taken as a QqShareRequest: params
 * turns it into the QQ SDK's key-value Bundle, and it goes out through a Tencent instance made for
 * the app id in QqShareSdk. The SDK's answer returns through an IUiListener that forwards each
 * outcome to the request's own ShareListener.
 */
package qqsdk;

import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

import ib1.ShareApi;
import ib1.ShareListener;
import ib1.ShareRequest;
import systemshare.request.SystemShareApi;
import systemshare.request.SystemShareRequest;

/**
 * The "qq" and "qzone" share channels: system shares go to QQ through the system, the others
 * through the QQ SDK (to a QQ chat, or to Qzone).
 */
public final class QqShareApi implements ShareApi {
    /** The SDK's request types: a web page, an image, a mini program. */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_MINI_PROGRAM = 7;

    private final boolean qzone;
    private final SystemShareApi systemShareApi = new SystemShareApi();

    public QqShareApi(boolean qzone) {
        this.qzone = qzone;
    }

    @Override
    public void share(ShareRequest shareRequest) {
        if (shareRequest instanceof SystemShareRequest) {
            systemShareApi.share(shareRequest);
            return;
        }
        QqShareRequest request = (QqShareRequest) shareRequest;
        ShareListener listener = request.getListener();
        // Adapts the SDK's callback to the request's listener; an error is passed on as its code
        // and message, not as the UiError itself.
        IUiListener uiListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                listener.onComplete(response);
            }

            @Override
            public void onError(UiError error) {
                listener.onError(error.errorCode, error.errorMessage);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        };
        // A Tencent instance is created for each share, with the request's activity, which is also
        // the activity passed to the share call below.
        Tencent tencent = Tencent.createInstance(QqShareSdk.appId, request.getActivity());
        if (qzone) {
            tencent.shareToQzone(request.getActivity(), params(request), uiListener);
        } else {
            tencent.shareToQQ(request.getActivity(), params(request), uiListener);
        }
    }

    private Bundle params(QqShareRequest request) {
        Bundle params = new Bundle();
        int shareType = request.getSubType();
        // Maps the request's sub type to the SDK request type: 3 gives TYPE_IMAGE (5), 4 gives
        // TYPE_MINI_PROGRAM (7), and any other, such as 2 for a web page, gives TYPE_DEFAULT (1).
        params.putInt("req_type", shareType == 3 ? TYPE_IMAGE : shareType == 4 ? TYPE_MINI_PROGRAM : TYPE_DEFAULT);
        params.putString("title", request.title);
        params.putString("summary", request.subTitle);
        params.putString("targetUrl", request.shareUrl);
        // A list of image URLs wins over a single one; both go under the same "imageUrl" key, the
        // list as a string list and the single one as a string.
        if (request.imageUrls != null) {
            params.putStringArrayList("imageUrl", new ArrayList<>(request.imageUrls));
        } else if (request.imageUrl != null) {
            params.putString("imageUrl", request.imageUrl);
        }
        if (request.localImagePath != null) {
            params.putString("imageLocalUrl", request.localImagePath);
        }
        if (request.miniProgramAppId != null) {
            params.putString("mini_program_appid", request.miniProgramAppId);
            params.putString("mini_program_path", request.miniProgramPath);
            params.putString("mini_program_type", request.miniProgramType);
        }
        return params;
    }
}
