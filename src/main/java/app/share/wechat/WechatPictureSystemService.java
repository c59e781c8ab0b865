package app.share.wechat;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import app.share.image.ImageShareHelper;
import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;
import app.share6.ShareUris;
import share.ShareConfiguration;
import share.ShareImageProvider;
import share.log.ShareLogger;
import share.model.ShareInfo;
import share.system.SystemRequestBuilder;

/**
 * WeChat picture share that goes through the system share sheet; it saves the thumbnail to a file
 * and passes it on as a content URI.
 */
public final class WechatPictureSystemService extends BaseSystemShare implements ImageShareHelper {
    public WechatPictureSystemService(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "wechat");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WechatImageSystemService be created!", 1, null);
    }

    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        return "SYSTEM";
    }

    @Override
    public byte[] compressBitmap(Bitmap bitmap, int quality) {
        if (PatchProxy.isSupport(WechatPictureSystemService.class)) {
            Object result = PatchProxy.applyTwoRefs(bitmap, quality, this, WechatPictureSystemService.class, "6");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
        }
        return ImageShareHelper.Defaults.compressBitmap(this, bitmap, quality);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, WechatPictureSystemService.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }
        return ImageShareHelper.Defaults.getCompressFormat(this, bitmap);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatPictureSystemService.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ImageShareHelper.Defaults.getShareBitmap(this, shareData);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatPictureSystemService.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ImageShareHelper.Defaults.getThumbnail(this, shareData);
    }

    @Override
    public Bitmap processPicture(ShareImageProvider $this$handlePic, Bitmap bitmap, ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyThreeRefs($this$handlePic, bitmap, shareData, this, WechatPictureSystemService.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ImageShareHelper.Defaults.processPicture(this, $this$handlePic, bitmap, shareData);
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int quality, File parent) throws IOException {
        if (PatchProxy.isSupport(WechatPictureSystemService.class)) {
            Object result = PatchProxy.applyThreeRefs(bitmap, quality, parent, this, WechatPictureSystemService.class, "7");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
        }
        return ImageShareHelper.Defaults.saveBitmapFile(this, bitmap, quality, parent);
    }

    private File getImageFile() throws IOException {
        Object result = PatchProxy.apply(null, this, WechatPictureSystemService.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        // The file is written from the thumbnail, not the full share bitmap, using the default
        // quality and parent directory.
        return ImageShareHelper.Defaults.saveBitmapFile$default(this, getThumbnail(getShareData()), 0, null, 3, null);
    }

    @Override
    public SystemRequestBuilder decorateRequest(ShareInfo.ShareData shareData, SystemRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatPictureSystemService.class, "2");
        if (result != PatchProxyResult.class) {
            return (SystemRequestBuilder) result;
        }
        // The MIME type is set before the URI so that both describe the same image content.
        SystemRequestBuilder request = requestBuilder.setType("image/*");
        File imageFile = getImageFile();
        Uri uri;
        // When the file or URI cannot be made, Uri.EMPTY is sent so the request is still built
        // instead of failing.
        if (imageFile == null || (uri = ShareUris.toSystemShareUri(imageFile, "image/*")) == null) {
            uri = Uri.EMPTY;
        }
        // Package and activity target the WeChat channel directly, so the system chooser is
        // skipped.
        return request.setUri(uri).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }
}
