/*
 * Declares image-sharing request builders for QQ, plus a static helper class whose methods take
 * the handler as their first argument and supply the default behaviour. The builders fill a
 * RequestBuilder2 with title, subtitle, share URL and an image path. That path is either a
 * processed cover URL or a bitmap saved into the share cache directory, and the mini-program
 * variant also copies app id, path and a type chosen from the configuration. The other helpers
 * forward bitmap, compression, file and reporting work to ShareHelper.Impl and
 * ShareOperations.Defaults. Every helper first consults PatchProxy and returns early when it
 * supplies a result.
 */
package app.share.qq;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;

import collection.ArrayUtils;

import util.StringUtils;

import share.ShareConfiguration;
import share.ShareImageProvider;

import helper.ShareHelper;

import sharefile.ShareFileUtils;

import operations.ShareOperations;

import qqsdk.RequestBuilder2;

import app.sharelog.SharePerformanceStat;

import sharemodel.ShareInfo;

public interface ShareImageHandler extends ShareHelper, ShareOperations {

    /**
     * singleUrl chooses between setting one image URL and setting a one-element URL list on the
     * builder, as in the helper of the same name.
     */
    RequestBuilder2 buildShareRequest(ShareInfo.ShareData shareData, ShareConfiguration conf,
                                     RequestBuilder2 requestBuilder, boolean singleUrl) throws IOException;

    RequestBuilder2 buildImageRequest(ShareInfo.ShareData shareData,
                                     RequestBuilder2 requestBuilder, boolean singleUrl) throws IOException;

    RequestBuilder2 buildSimpleRequest(ShareInfo.ShareData shareData,
                                      RequestBuilder2 requestBuilder) throws IOException;

    final class ShareImageHelper {

        /**
         * Returns the first cover URL only when the cover is processed and the array is non-empty;
         * otherwise it saves the share bitmap into getShareCacheDir and returns the file's
         * absolute path, or null when no file was produced. For example, a processed cover with
         * urls {a, b} yields a, while a processed cover with an empty array falls through to the
         * bitmap branch.
         */
        public static String getShareImagePath(ShareImageHandler handler, ShareInfo.ShareData shareData) throws IOException {
            Object result = PatchProxy.applyTwoRefs(handler, shareData, null, ShareImageHelper.class, "2");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            String imageUrl;
            if (shareData.isCoverProcessed() &&
                    shareData.mCoverUrls != null && shareData.mCoverUrls.length != 0) {
                imageUrl = shareData.mCoverUrls[0];
            } else {
                final File bitmapFile = ShareHelper.Impl.saveBitmapFile$default(handler,
                        handler.getShareBitmap(shareData), 0, getShareCacheDir(handler), 1, null);
                imageUrl = bitmapFile != null ? bitmapFile.getAbsolutePath() : null;
            }
            return imageUrl;
        }

        /**
         * Copies title, subtitle and share URL, then sets the image path; singleUrl true sends it
         * to setImageUrl, false wraps it in a one-element list for setImageUrls.
         */
        public static RequestBuilder2 fillShareRequest(ShareImageHandler handler,
                                                       ShareInfo.ShareData shareData,
                                                       RequestBuilder2 requestBuilder,
                                                       boolean singleUrl) throws IOException {
            // PatchProxy is consulted only when isSupport reports support for this class; the
            // boolean singleUrl is passed to it boxed.
            if (PatchProxy.isSupport(ShareImageHelper.class)) {
                Object result = PatchProxy.applyFourRefs(handler, shareData, requestBuilder, singleUrl, null, ShareImageHelper.class, "3");
                if (result != PatchProxyResult.class) {
                    return (RequestBuilder2) result;
                }
            }

            if (shareData == null) throw new NullPointerException("shareData");
            if (requestBuilder == null) throw new NullPointerException("requestBuilder");

            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setSubTitle(shareData.mSubTitle);
            requestBuilder.setShareUrl(shareData.mShareUrl);

            // The image path is resolved after the text fields and may write a bitmap file, so an
            // IOException here leaves the builder with text fields set but no image.
            final String imageUrl = StringUtils.emptyIfNull(getShareImagePath(handler, shareData));
            if (singleUrl) {
                requestBuilder.setImageUrl(imageUrl);
            } else {
                requestBuilder.setImageUrls(ArrayUtils.toList(new String[]{imageUrl}));
            }
            return requestBuilder;
        }

        /**
         * Both image-path routes save their bitmap files into this directory, which comes from
         * ShareFileUtils.getCacheDir().
         */
        public static File getShareCacheDir(ShareImageHandler handler) {
            Object result = PatchProxy.applyOneRefs(handler, null, ShareImageHelper.class, "1");
            if (result != PatchProxyResult.class) {
                return (File) result;
            }
            return ShareFileUtils.getCacheDir();
        }

        /**
         * Unlike the other builders, this one sets no title or URLs and ignores cover URLs. Apart
         * from a PatchProxy result, it saves the share bitmap into the cache directory under the
         * size cap and stores the file's absolute path in localImagePath, or the emptyIfNull
         * result when saving yields no file.
         */
        public static RequestBuilder2 buildImageRequest(ShareImageHandler handler,
                                                        ShareInfo.ShareData shareData,
                                                        RequestBuilder2 requestBuilder) throws IOException {
            Object result = PatchProxy.applyThreeRefs(handler, shareData, requestBuilder, null, ShareImageHelper.class, "4");
            if (result != PatchProxyResult.class) {
                return (RequestBuilder2) result;
            }

            if (shareData == null) throw new NullPointerException("shareData");
            if (requestBuilder == null) throw new NullPointerException("requestBuilder");

            // size limit of 5 MB
            final File bitmapFile = handler.saveBitmapFile(handler.getShareBitmap(shareData), 5242880,
                    getShareCacheDir(handler));

            requestBuilder.localImagePath = StringUtils.emptyIfNull(bitmapFile != null ? bitmapFile.getAbsolutePath() : null);
            return requestBuilder;
        }

        /**
         * Does the same work as fillShareRequest and also copies mini-program app id, path and
         * type; conf is required, and its null check reports the name ksConf.
         */
        public static RequestBuilder2 buildShareRequest(ShareImageHandler handler, ShareInfo.ShareData shareData,
                ShareConfiguration conf,
                RequestBuilder2 requestBuilder,
                boolean singleUrl) throws IOException
        {
            if (PatchProxy.isSupport(ShareImageHelper.class)) {
                Object result = PatchProxy.apply(new Object[]{handler, shareData, conf, requestBuilder, singleUrl}, null, ShareImageHelper.class, "5");
                if (result != PatchProxyResult.class) {
                    return (RequestBuilder2) result;
                }
            }

            if (shareData == null) throw new NullPointerException("shareData");
            if (conf == null) throw new NullPointerException("ksConf");
            if (requestBuilder == null) throw new NullPointerException("requestBuilder");

            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setSubTitle(shareData.mSubTitle);
            requestBuilder.setShareUrl(shareData.mShareUrl);
            requestBuilder.miniProgramAppId = shareData.mAppId;
            requestBuilder.miniProgramPath = shareData.mSharePath;
            // isQqMiniProgramDebug true gives the string "1", false gives "3".
            requestBuilder.miniProgramType = conf.isQqMiniProgramDebug ? "1" : "3";

            final String imageUrl = StringUtils.emptyIfNull(getShareImagePath(handler, shareData));
            if (singleUrl) {
                requestBuilder.setImageUrl(imageUrl);
            } else {
                requestBuilder.setImageUrls(ArrayUtils.toList(new String[]{imageUrl}));
            }

            return requestBuilder;
        }

        /**
         * The shareData null check comes after the patch lookup; the thumbnail itself comes from
         * ShareHelper.Impl.thumbnail.
         */
        public static android.graphics.Bitmap loadThumbBitmap(ShareImageHandler handler, ShareInfo.ShareData shareData) {
            Object result = PatchProxy.applyTwoRefs(handler, shareData, null, ShareImageHelper.class, "6");
            if (result != PatchProxyResult.class) {
                return (android.graphics.Bitmap) result;
            }

            if (shareData == null) throw new NullPointerException("shareObject");
            return ShareHelper.Impl.thumbnail(handler, shareData);
        }

        public static android.graphics.Bitmap loadShareBitmap(ShareImageHandler handler, ShareInfo.ShareData shareData) {
            Object result = PatchProxy.applyTwoRefs(handler, shareData, null, ShareImageHelper.class, "7");
            if (result != PatchProxyResult.class) {
                return (android.graphics.Bitmap) result;
            }

            if (shareData == null) throw new NullPointerException("shareObject");
            return ShareHelper.Impl.shareBitmap(handler, shareData);
        }

        /**
         * provider and shareData must be non-null, while bitmap is passed to processPicture
         * without a check.
         */
        public static android.graphics.Bitmap handleBitmap(ShareImageHandler handler, ShareImageProvider provider,
                                                           android.graphics.Bitmap bitmap, ShareInfo.ShareData shareData) {
            Object result = PatchProxy.applyFourRefs(handler, provider, bitmap, shareData, null, ShareImageHelper.class, "8");
            if (result != PatchProxyResult.class) {
                return (android.graphics.Bitmap) result;
            }

            if (provider == null) throw new NullPointerException("$this$handlePic");
            if (shareData == null) throw new NullPointerException("shareObject");
            return ShareHelper.Impl.processPicture(handler, provider, bitmap, shareData);
        }

        /**
         * bitmap and maxLength go to ShareHelper.Impl.compressBitmap unchanged, with no null
         * checks here.
         */
        public static byte[] compressBitmap(ShareImageHandler handler, android.graphics.Bitmap bitmap, int maxLength) {
            if (PatchProxy.isSupport(ShareImageHelper.class)) {
                Object result = PatchProxy.applyThreeRefs(handler, bitmap, maxLength, null, ShareImageHelper.class, "9");
                if (result != PatchProxyResult.class) {
                    return (byte[]) result;
                }
            }
            return ShareHelper.Impl.compressBitmap(handler, bitmap, maxLength);
        }

        public static Bitmap.CompressFormat getCompressFormat(ShareImageHandler handler, android.graphics.Bitmap bitmap) {
            Object result = PatchProxy.applyTwoRefs(handler, bitmap, null, ShareImageHelper.class, "11");
            if (result != PatchProxyResult.class) {
                return (Bitmap.CompressFormat) result;
            }
            // A null bitmap fails here, before ShareHelper.Impl.compressFormat is called.
            if (bitmap == null) throw new NullPointerException("bitmap");

            return ShareHelper.Impl.compressFormat(handler, bitmap);
        }

        /**
         * parent must be non-null; bitmap and maxLength are forwarded as given to
         * ShareHelper.Impl.saveBitmapFile.
         */
        public static File saveBitmapToFile(ShareImageHandler handler, android.graphics.Bitmap bitmap,
                                            int maxLength, File parent) throws IOException
        {
            if (PatchProxy.isSupport(ShareImageHelper.class)) {
                Object result = PatchProxy.applyFourRefs(handler, bitmap, maxLength, parent, null, ShareImageHelper.class, "10");
                if (result != PatchProxyResult.class) {
                    return (File) result;
                }
            }

            if (parent == null) throw new NullPointerException("parent");
            return ShareHelper.Impl.saveBitmapFile(handler, bitmap, maxLength, parent);
        }

        /**
         * Forwards stat to ShareOperations.Defaults.reportPerformanceStart; reportSharePerformance
         * below is the counterpart that calls reportPerformanceEnd.
         */
        public static void reportShareResult(ShareImageHandler handler,
                                             SharePerformanceStat stat) {
            if (PatchProxy.applyVoidTwoRefs(handler, stat, null, ShareImageHelper.class, "12")) {
                return;
            }

            if (stat == null) throw new NullPointerException("ksSharePerformanceStat");
            ShareOperations.Defaults.reportPerformanceStart(handler, stat);
        }


        public static void reportSharePerformance(ShareImageHandler handler, SharePerformanceStat stat) {
            if (PatchProxy.applyVoidTwoRefs(handler, stat, null, ShareImageHelper.class, "13")) {
                return;
            }

            if (stat == null) throw new NullPointerException("ksSharePerformanceStat");
            ShareOperations.Defaults.reportPerformanceEnd(handler, stat);
        }

        /**
         * A null conf fails before ShareOperations.Defaults.applyConfiguration is reached.
         */
        public static void applyShareConfig(ShareImageHandler handler, ShareConfiguration conf) {
            if (PatchProxy.applyVoidTwoRefs(handler, conf, null, ShareImageHelper.class, "14")) {
                return;
            }

            if (conf == null) throw new NullPointerException("conf");
            ShareOperations.Defaults.applyConfiguration(handler, conf);
        }
    }
}
