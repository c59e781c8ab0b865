package app.share.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import helper.ShareHelper;

import share.ShareImageProvider;
import share.ShareConfiguration;
import sharemodel.ShareInfo;
import logging.ShareLogger;

import systemshare.request.ShareRequestBuilder;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;
import app.share6.ShareUris;

import java.io.File;
import java.io.IOException;

/**
 * 微博分享：系统  -- 图片形式
 */
public final class WeiboImageSystemShare extends BaseSystemShare implements ShareHelper {

    public WeiboImageSystemShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "weibo");
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "WeiboImageSystemService be created!", 1, null);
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
    public int getRequestType() {
        // Request type 3, the same number WeiboImageShare returns from getShareType.
        return 3;
    }

    /**
     * Each ShareHelper method below checks for a patch first, then falls back to the
     * interface's default implementation.
     */
    @Override
    public Bitmap processPicture(ShareImageProvider imageProvider, Bitmap bmp, ShareInfo.ShareData shareObject) {
        Object result = PatchProxy.applyThreeRefs(imageProvider, bmp, shareObject, this, WeiboImageSystemShare.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }

        return ShareHelper.Impl.processPicture(this, imageProvider, bmp, shareObject);
    }

    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder)
            throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WeiboImageSystemShare.class, "2");
        if (result != PatchProxyResult.class) {
            return (ShareRequestBuilder) result;
        }
        // setMimeType returns the builder used from here on, so the reassignment keeps the result
        // of the chain.
        requestBuilder = requestBuilder.setMimeType("image/*");
        // A second patch point, index 1, can supply the image file directly. Otherwise the bitmap
        // from getShareBitmap(getShareData()) is saved, so the file comes from the stored share
        // data rather than from the shareData argument.
        Object fileResult = PatchProxy.apply(null, this, WeiboImageSystemShare.class, "1");
        File imageFile;
        if (fileResult != PatchProxyResult.class) {
            imageFile = (File) fileResult;
        } else {
            imageFile = ShareHelper.Impl.saveBitmapFile$default(this, getShareBitmap(getShareData()), 0, null, 3, null);
        }
        Uri data;
        // A missing file and a null Uri from ShareUris both fall back to Uri.EMPTY, so setStream
        // always receives a non-null Uri.
        if (imageFile == null || (data = ShareUris.toShareUri(imageFile, "image/*")) == null) {
            data = Uri.EMPTY;
        }
        // The package and the activity both come from the same share channel through
        // ShareChannelUtils.
        return requestBuilder.setStream(data).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int maxWidth, File parent) throws IOException {
        // Only saveBitmapFile and compressBitmap check PatchProxy.isSupport before passing their
        // int argument boxed; when that check is false they go straight to the default
        // implementation.
        if (PatchProxy.isSupport(WeiboImageSystemShare.class)) {
            Object result = PatchProxy.applyThreeRefs(bitmap, maxWidth, parent, this, WeiboImageSystemShare.class, "7");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
        }

        return ShareHelper.Impl.saveBitmapFile(this, bitmap, maxWidth, parent);
    }

    @Override
    public byte[] compressBitmap(Bitmap bitmap, int maxChar) {
        if (PatchProxy.isSupport(WeiboImageSystemShare.class)) {
            Object result = PatchProxy.applyTwoRefs(bitmap, maxChar, this, WeiboImageSystemShare.class, "6");
            if (result != PatchProxyResult.class) {
                return (byte[]) result;
            }
        }

        return ShareHelper.Impl.compressBitmap(this, bitmap, maxChar);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareObject) {
        Object result = PatchProxy.applyOneRefs(shareObject, this, WeiboImageSystemShare.class, "3");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }

        return ShareHelper.Impl.thumbnail(this, shareObject);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareObject) {
        Object result = PatchProxy.applyOneRefs(shareObject, this, WeiboImageSystemShare.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }

        // decorateRequest also calls this method to get the image it saves, so a patch here
        // changes the shared picture.
        return ShareHelper.Impl.shareBitmap(this, shareObject);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bmp) {
        Object result = PatchProxy.applyOneRefs(bmp, this, WeiboImageSystemShare.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }

        return ShareHelper.Impl.compressFormat(this, bmp);
    }
}
