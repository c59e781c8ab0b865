package wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.runtime.model.PlatformShareInfo;
import app.runtime.model.TabViewProvider;
import app.share2.ShareResult;

import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import helper.ImageCompressor;
import ib1.ShareListener;
import io.reactivex.Observable;
import wechatapi.WechatShareApi;

/** The default answers of ShareChannel: WeChat messages of the content and sending them. */
public final class ShareHelper {
    /** WeChat's limit for a message thumbnail. */
    public static final int THUMB_LIMIT = 65536;
    private static final int THUMB_SIZE = 150;

    private ShareHelper() {
    }

    /** The content's page, with its title, text and thumbnail. */
    public static WXMediaMessage buildLinkMessage(ShareChannel channel, OperationModel model) {
        return message(channel, model, new WXWebpageObject(url(channel, model)));
    }

    /** The content's prepared image file. */
    public static WXMediaMessage buildPictureMessage(ShareChannel channel, OperationModel model) {
        WXImageObject image = new WXImageObject();
        File file = model.getImageFile();
        image.imagePath = file != null ? file.getAbsolutePath() : null;
        return message(channel, model, image);
    }

    /** The content as a mini program card that opens its page. */
    public static WXMediaMessage buildMiniProgramMessage(ShareChannel channel, OperationModel model) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = url(channel, model);
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        return message(channel, model, miniProgram);
    }

    /** Sends the text as a WeChat text message. */
    public static Observable sendTextRequest(ShareChannel channel, String content, String source, KwaiOperator operator, String extra) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(content));
        message.description = content;
        return channel.sendMessage(message, operator, extra);
    }

    /** The content's page as a video. */
    public static WXMediaMessage buildVideoMessage(ShareChannel channel, OperationModel model) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url(channel, model);
        return message(channel, model, video);
    }

    /** The prepared image file's bytes as the shared image; fails when the file cannot be read. */
    public static WXMediaMessage buildFileMessage(ShareChannel channel, OperationModel model) throws IOException {
        File file = model.getImageFile();
        if (file == null) {
            throw new IOException("no image file to share");
        }
        return message(channel, model, new WXImageObject(Files.readAllBytes(file.toPath())));
    }

    /** The content's page message and the scene it goes to. */
    public static TabViewProvider.ViewResult buildViewResult(ShareChannel channel, OperationModel model) {
        return new TabViewProvider.ViewResult(channel.buildLinkMessage(model), scene(channel));
    }

    /** The share text carrying the token the server gave. */
    public static WXMediaMessage buildTokenMessage(ShareChannel channel, OperationModel model, ShareResult shareResult) {
        String text = shareResult != null && shareResult.mShareMessage != null ? shareResult.mShareMessage : "";
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        return message;
    }

    /** The content's page as music. */
    public static WXMediaMessage buildMusicMessage(ShareChannel channel, OperationModel model) {
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = url(channel, model);
        return message(channel, model, music);
    }

    /**
     * Sends the message (extra rides along as its ext info) to the chat or moments of the channel's
     * platform; emits the model once WeChat answers done, fails on cancel, error or no WeChat.
     */
    public static Observable sendMessage(ShareChannel channel, WXMediaMessage message, KwaiOperator operator, String extra) {
        message.messageExt = extra;
        return Observable.create(emitter -> WechatShareApi.sendMessage(operator.getActivity(), message, scene(channel), 0, new ShareListener() {
            @Override
            public void onComplete(Object result) {
                emitter.onNext(operator.getModel());
                emitter.onComplete();
            }

            @Override
            public void onError(Integer code, String errorMessage) {
                emitter.onError(new RuntimeException("errCode=" + code + " errMsg=" + errorMessage));
            }

            @Override
            public void onFailure() {
                emitter.onError(new ForwardNotSupportedException("WeChat is not installed", null, 2, null));
            }

            @Override
            public void onCancel() {
                emitter.onError(new ForwardCancelException("cancel wechat share", null, null, 6, null));
            }
        }));
    }

    /** Moments for the moments platform, else a chat. */
    public static int scene(ShareChannel channel) {
        return "wechatMoments".equals(channel.getForward().getKey())
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    // The server's link for the platform, else the content's own.
    private static String url(ShareChannel channel, OperationModel model) {
        PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(channel.getForward());
        return info != null && info.mShareUrl != null ? info.mShareUrl : model.shareUrl;
    }

    private static WXMediaMessage message(ShareChannel channel, OperationModel model, WXMediaMessage.IMediaObject object) {
        WXMediaMessage message = new WXMediaMessage(object);
        PlatformShareInfo.ShareContentInfo info = model.getShareContentInfo(channel.getForward());
        if (info != null) {
            message.title = info.mTitle;
            message.description = info.mShareMessage;
        }
        message.thumbData = thumbnail(model);
        return message;
    }

    // The cover (or the prepared image) scaled to a thumbnail within WeChat's limit.
    private static byte[] thumbnail(OperationModel model) {
        File file = model.getCoverFile() != null ? model.getCoverFile() : model.getImageFile();
        if (file == null || !file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        return ImageCompressor.compress(thumb, new ByteArrayOutputStream(), Bitmap.CompressFormat.JPEG, THUMB_LIMIT);
    }
}
