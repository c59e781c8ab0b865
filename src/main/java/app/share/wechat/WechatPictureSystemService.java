/*
 * Shares a picture to WeChat through the system share flow rather than the WeChat request builder.
 * decorateRequest drives it in a fixed order: it sets an image MIME type, has getImageFile render
 * the share bitmap through getShareBitmap and write it with the helper's default save settings,
 * then attaches the resulting URI along with a target package and activity looked up from the
 * share channel. The bitmap, thumbnail, compression and save hooks all forward to ShareHelper.Impl
 * with this object as the receiver, each after a PatchProxy check.
 */
package app.share.wechat;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import helper.ShareHelper;
import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;
import app.share6.ShareUris;
import share.ShareConfiguration;
import share.ShareImageProvider;
import logging.ShareLogger;
import sharemodel.ShareInfo;
import systemshare.request.ShareRequestBuilder;

/**
 * WeChat picture share that goes through the system share sheet; it saves the share bitmap to a
 * file and passes it on as a content URI.
 */
public final class WechatPictureSystemService extends BaseSystemShare implements ShareHelper {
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
        // Unlike the one-reference hooks below, the two methods that take an int quality first
        // check PatchProxy.isSupport and only then ask for a replacement result.
        if (PatchProxy.isSupport(WechatPictureSystemService.class)) {
            Object result = PatchProxy.applyTwoRefs(bitmap, quality, this, WechatPictureSystemService.class, "6");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
        }
        return ShareHelper.Impl.compressBitmap(this, bitmap, quality);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, WechatPictureSystemService.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }
        return ShareHelper.Impl.compressFormat(this, bitmap);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatPictureSystemService.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // The full-size bitmap returned here is the one getImageFile writes to disk.
        return ShareHelper.Impl.shareBitmap(this, shareData);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatPictureSystemService.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ShareHelper.Impl.thumbnail(this, shareData);
    }

    @Override
    public Bitmap processPicture(ShareImageProvider $this$handlePic, Bitmap bitmap, ShareInfo.ShareData shareData) {
        Object result = PatchProxy.applyThreeRefs($this$handlePic, bitmap, shareData, this, WechatPictureSystemService.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return ShareHelper.Impl.processPicture(this, $this$handlePic, bitmap, shareData);
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int quality, File parent) throws IOException {
        if (PatchProxy.isSupport(WechatPictureSystemService.class)) {
            Object result = PatchProxy.applyThreeRefs(bitmap, quality, parent, this, WechatPictureSystemService.class, "7");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
        }
        // Quality and parent are forwarded exactly as given; getImageFile relies on the helper's
        // defaults instead.
        return ShareHelper.Impl.saveBitmapFile(this, bitmap, quality, parent);
    }

    private File getImageFile() throws IOException {
        Object result = PatchProxy.apply(null, this, WechatPictureSystemService.class, "1");
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        // The file is written from the full share bitmap, using the default quality and parent
        // directory.
        return ShareHelper.Impl.saveBitmapFile$default(this, getShareBitmap(getShareData()), 0, null, 3, null);
    }

    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatPictureSystemService.class, "2");
        if (result != PatchProxyResult.class) {
            return (ShareRequestBuilder) result;
        }
        ShareRequestBuilder request = requestBuilder.setMimeType("image/*");
        // Each call writes the share bitmap again through getImageFile; this class caches nothing
        // between requests.
        File imageFile = getImageFile();
        Uri uri;
        // A missing file and a failed URI conversion both fall back to Uri.EMPTY, so the stream is
        // never set to null. The assignment inside the condition runs only when the file exists.
        if (imageFile == null || (uri = ShareUris.toShareUri(imageFile, "image/*")) == null) {
            uri = Uri.EMPTY;
        }
        // Package and activity are both looked up from getShareChannel, so the request names one
        // target component. The setters are chained, so each builder that a setter returns is the
        // one used next.
        return request.setStream(uri).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }
}
