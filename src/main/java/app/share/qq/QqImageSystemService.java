/*
 * Shares an image to QQ through the system share path by filling a ShareRequestBuilder with an
 * image MIME type, a stream Uri and the package and activity resolved from the share channel.
 * decorateRequest drives the work: it gets the bitmap through getShareBitmap, saves it with the
 * ShareHelper.Impl default saver, turns the file into a share Uri and targets the request. The
 * bitmap, thumbnail, compression and processing overrides fall back to ShareHelper.Impl. They
 * supply what the ShareHelper contract needs, and decorateRequest reaches getShareBitmap directly.
 */
package app.share.qq;

import android.graphics.Bitmap;
import android.net.Uri;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;
import app.share6.ShareUris;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import helper.ShareHelper;
import sharemodel.ShareInfo;
import share.ShareConfiguration;
import share.ShareImageProvider;
import logging.ShareLogger;
import systemshare.request.ShareRequestBuilder;

/**
 * Image share to QQ through the system share sheet. Each override first offers the call to
 * PatchProxy; a result other than the PatchProxyResult.class sentinel replaces the whole method,
 * otherwise the ShareHelper defaults run.
 */
public final class QqImageSystemService extends BaseSystemShare implements ShareHelper {
    public QqImageSystemService(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration, "qq");
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "QqImageSystemService be created!", 1, null);
    }

    @Override
    public Bitmap getThumbnail(ShareInfo.ShareData shareObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareObject, this, QqImageSystemService.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return ShareHelper.Impl.thumbnail(this, shareObject);
    }

    @Override
    public Bitmap getShareBitmap(ShareInfo.ShareData shareObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(shareObject, this, QqImageSystemService.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return ShareHelper.Impl.shareBitmap(this, shareObject);
    }

    @Override
    public Bitmap.CompressFormat getCompressFormat(Bitmap bitmap) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmap, this, QqImageSystemService.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) applyOneRefs;
        }
        return ShareHelper.Impl.compressFormat(this, bitmap);
    }

    /**
     * Returns the builder only after the image has been written to a file, so an IOException from
     * saving ends the call before any target is set.
     */
    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqImageSystemService.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ShareRequestBuilder) applyTwoRefs;
        }
        ShareRequestBuilder imageRequest = requestBuilder.setMimeType("image/*");
        // image file saved from the preview bitmap of the current share data
        Object imageFileResult = PatchProxy.apply(null, this, QqImageSystemService.class, "1");
        // Patch slot "1" can supply the file directly. Otherwise the bitmap comes from
        // getShareBitmap(getShareData()), which uses the service's own share data rather than the
        // shareData argument, and is saved with the helper's default arguments.
        File imageFile = imageFileResult != PatchProxyResult.class ? (File) imageFileResult : ShareHelper.Impl.saveBitmapFile$default(this, getShareBitmap(getShareData()), 0, null, 3, null);
        // A missing file and a null Uri both fall back to Uri.EMPTY, so setStream is never handed
        // null and the request is still built without an image.
        Uri shareUri = imageFile != null ? ShareUris.toShareUri(imageFile, "image/*") : null;
        if (shareUri == null) {
            shareUri = Uri.EMPTY;
        }
        // Both the package and the activity come from the share channel through ShareChannelUtils.
        // Each setter returns the builder, so the chain yields the fully decorated request.
        return imageRequest.setStream(shareUri).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    /**
     * isSupport is checked first. When the class has no patch support, the proxy call and the
     * boxing of i into an Integer are skipped and the ShareHelper default compresses the bitmap.
     */
    @Override
    public byte[] compressBitmap(Bitmap bitmap, int i) {
        Object applyTwoRefs;
        if (!PatchProxy.isSupport(QqImageSystemService.class) || (applyTwoRefs = PatchProxy.applyTwoRefs(bitmap, Integer.valueOf(i), this, QqImageSystemService.class, "6")) == PatchProxyResult.class) {
            return ShareHelper.Impl.compressBitmap(this, bitmap, i);
        }
        return (byte[]) applyTwoRefs;
    }

    /**
     * Image shares report 3, while QqTextSystemService reports 1 for text.
     */
    @Override
    public int getRequestType() {
        return 3;
    }

    /**
     * Together with getShareMode this gives the PICTURE and SYSTEM pair that QqShareServiceFactory
     * maps to this class.
     */
    @Override
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        return "SYSTEM";
    }

    @Override
    public Bitmap processPicture(ShareImageProvider shareImageProvider, Bitmap bitmap, ShareInfo.ShareData shareData) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(shareImageProvider, bitmap, shareData, this, QqImageSystemService.class, "5");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Bitmap) applyThreeRefs;
        }
        return ShareHelper.Impl.processPicture(this, shareImageProvider, bitmap, shareData);
    }

    @Override
    public File saveBitmapFile(Bitmap bitmap, int i, File file) throws IOException {
        Object applyThreeRefs;
        // Same isSupport shortcut as compressBitmap, which avoids boxing i and building the proxy
        // call when no patch support exists.
        if (!PatchProxy.isSupport(QqImageSystemService.class) || (applyThreeRefs = PatchProxy.applyThreeRefs(bitmap, Integer.valueOf(i), file, this, QqImageSystemService.class, "7")) == PatchProxyResult.class) {
            return ShareHelper.Impl.saveBitmapFile(this, bitmap, i, file);
        }
        return (File) applyThreeRefs;
    }
}
