package wechatapi;

import app.wxshare.WxShareManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ib1.ShareApi;
import ib1.ShareListener;
import ib1.ShareRequest;
import systemshare.request.SystemShareApi;
import systemshare.request.SystemShareRequest;

/**
 * The "wechat" share channel: system shares go to WeChat through the system, the others through the
 * WeChat SDK as a message to a chat; WeChat's answer (WxShareManager) ends the share.
 */
public final class WechatShareApi implements ShareApi {
    private final SystemShareApi systemShareApi = new SystemShareApi();

    @Override
    public void share(ShareRequest shareRequest) {
        if (shareRequest instanceof SystemShareRequest) {
            systemShareApi.share(shareRequest);
            return;
        }
        WechatShareRequest request = (WechatShareRequest) shareRequest;
        ShareListener listener = request.getListener();
        WXMediaMessage message = new WXMediaMessage(mediaObject(request));
        message.title = request.title;
        message.description = request.description;
        message.thumbData = request.thumbnail;
        sendMessage(request.getActivity(), message, SendMessageToWX.Req.WXSceneSession, request.getSubType(), listener);
    }

    /**
     * Sends the message to WeChat (a chat or the moments, by scene); WeChat's answer goes to the
     * listener: done, cancelled or an error; not installed is a failure.
     */
    public static void sendMessage(android.content.Context context, WXMediaMessage message, int scene, int requestCode, ShareListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxShareManager.appId, false);
        if (!api.isWXAppInstalled()) {
            listener.onFailure();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.nanoTime();
        req.message = message;
        req.scene = scene;
        WxShareManager.register(req.transaction, requestCode, null, (code, id, response) -> {
            if (response.success) {
                listener.onComplete(response.origin);
            } else if (response.cancelled) {
                listener.onCancel();
            } else {
                listener.onError(response.errCode, response.errMsg);
            }
        });
        api.registerApp(WxShareManager.appId);
        if (!api.sendReq(req)) {
            WxShareManager.cancel(req.transaction);
            listener.onError(-1, "WeChat did not take the share");
        }
    }

    // A mini program, an image file, a plain text or else a web page.
    private static WXMediaMessage.IMediaObject mediaObject(WechatShareRequest request) {
        if (request.appId != null && !request.appId.isEmpty()) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = request.url;
            miniProgram.userName = request.appId;
            miniProgram.path = request.sharePath;
            miniProgram.miniprogramType = request.miniProgramType;
            return miniProgram;
        }
        if (request.filePath != null) {
            WXImageObject image = new WXImageObject();
            image.imagePath = request.filePath;
            return image;
        }
        if (request.url == null && request.linkUrl == null) {
            return new WXTextObject(request.text);
        }
        return new WXWebpageObject(request.url != null ? request.url : request.linkUrl);
    }
}
