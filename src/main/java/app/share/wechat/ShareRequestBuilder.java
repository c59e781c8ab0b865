/*
 * Gives the default request-building logic for WeChat shares. Each build*Request fills a
 * ShareMessageBuilder from ShareInfo.ShareData fields, and ShareDefaults holds static versions
 * that take the implementing object as $this. The helpers call back through $this for thumbnail,
 * share bitmap, compress format and compression, so an implementor's overrides of those apply
 * inside the defaults, while the image work itself is done in ShareHelper.Impl and configuration
 * and reporting in ShareOperations.Defaults. Every helper first offers its arguments to PatchProxy
 * and returns any non-sentinel result in place of its own body.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import sharemodel.ShareInfo;

import wechatapi.ShareFeatures;
import wechatapi.ShareMessageBuilder;

import app.sharelog.SharePerformanceStat;

import operations.ShareOperations;

import ioutil.StreamUtils;

import share.ShareConfiguration;
import share.ShareImageProvider;

import sharefile.ShareFileUtils;

import helper.ImageCompressor;
import helper.ShareHelper;

/**
 * Only the five build methods are declared here; getThumbnail, compressBitmap, getConfiguration
 * and the like called on $this come from the extended ShareHelper and ShareOperations.
 */
public interface ShareRequestBuilder extends ShareHelper, ShareOperations {

    Companion COMPANION = Companion.INSTANCE;

    ShareMessageBuilder buildTextRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request);

    ShareMessageBuilder buildWebPageRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request);

    ShareMessageBuilder buildLinkRequest(ShareInfo.ShareData shareData, ShareMessageBuilder request);

    ShareMessageBuilder buildMiniProgramRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request);

    ShareMessageBuilder buildFileRequest(ShareInfo.ShareData shareData, ShareMessageBuilder request)
            throws IOException;


    /**
     * Static bodies for the interface methods; $this stands in for the receiver, so each helper
     * reads state and overridable behavior through it.
     */
    final class ShareDefaults {

        public static ShareMessageBuilder buildLinkRequest(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) {
            Object builder = PatchProxy.applyThreeRefs($this, shareData,
                    requestBuilder, null,
                    ShareDefaults.class, "3");
            if (builder != PatchProxyResult.class) {
                return (ShareMessageBuilder) builder;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareData");
            Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

            // Link requests set the linkUrl field directly, while web page and mini program
            // requests go through setUrl; all read mShareUrl and use the subtitle, not
            // mShareMessage, as description.
            requestBuilder.linkUrl = shareData.mShareUrl;
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);

            // The thumbnail is optional: if getThumbnail or compressBitmap returns null, the
            // request is returned without thumb bytes. The limit 65536 is 64 × 1024.
            Bitmap thumbnail = $this.getThumbnail(shareData);
            if (thumbnail != null) {
                byte[] thumbBytes = $this.compressBitmap(thumbnail, 65536);
                if (thumbBytes != null) {
                    requestBuilder.setThumbnail(thumbBytes);
                }
            }
            return requestBuilder;
        }

        public static ShareMessageBuilder buildFileRequest(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder)
                throws IOException {
            Object builder = PatchProxy.applyThreeRefs($this, shareData,
                    requestBuilder, null,
                    ShareDefaults.class, "4");
            if (builder != PatchProxyResult.class) {
                return (ShareMessageBuilder) builder;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareData");
            Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

            String filePath = null;

            // The thumbnail bitmap serves as the thumb bytes, while the full-size share bitmap,
            // when present, is the file that gets shared.
            Bitmap thumb = $this.getThumbnail(shareData);
            // Both bitmaps are fetched up front. If both are null, no thumb bytes are made and a
            // null bitmap is handed to saveBitmapFile$default.
            Bitmap shareBitmap = $this.getShareBitmap(shareData);
            byte[] thumbBytes = null;
            if (thumb != null) {
                // Thumb compression has its own hook; by default it calls ImageCompressor directly
                // with getCompressFormat and the 65536 limit, skipping $this.compressBitmap, so an
                // override of compressBitmap does not change file requests.
                Object result = PatchProxy.applyTwoRefs($this, thumb, null,
                        ShareDefaults.class, "6");
                if (result != PatchProxyResult.class) {
                    thumbBytes = (byte[]) result;
                } else {
                    ByteArrayOutputStream thumbOs = new ByteArrayOutputStream();
                    thumbBytes = ImageCompressor.compress(thumb, thumbOs,
                            $this.getCompressFormat(thumb), 65536);
                    // Closes the in-memory stream without throwing; thumbBytes already holds the
                    // result of compress.
                    StreamUtils.closeQuietly(thumbOs);
                }
            }

            // Saves the share bitmap, or the thumbnail when that is null, through ShareHelper.Impl
            // directly, so an override of $this.saveBitmapFile is not used here; 10485760 is 10 ×
            // 1024 × 1024. A null file skips the path step.
            File file = ShareHelper.Impl.saveBitmapFile$default($this,
                    shareBitmap != null ? shareBitmap : thumb, 10485760,
                    null, 2, null);

            if (file != null) {
                // Path conversion has its own hook; otherwise a content uri string is made only
                // when both the file provider and ShareFeatures report support, and every other
                // case uses the absolute path.
                Object path = PatchProxy.applyTwoRefs($this, file, null,
                        ShareDefaults.class,
                        "7");
                if (path != PatchProxyResult.class) {
                    filePath = (String) path;
                } else if (ShareFileUtils.isFileProviderSupported()) {
                    // newer WeChat versions get a content uri granted to their package
                    if (ShareFeatures.Companion.getSupportShareFile()) {
                        filePath = ShareFileUtils.toShareUri(file, "com.tencent.mm").toString();
                    } else {
                        filePath = file.getAbsolutePath();
                    }
                } else {
                    filePath = file.getAbsolutePath();
                }

            }
            // filePath and thumbnail are set only when present, so a missing file or thumb leaves
            // whatever the builder already held. Title and description are always set, the
            // description coming from mShareMessage rather than the subtitle.
            if (filePath != null) {
                requestBuilder.filePath = filePath;
            }
            if (thumbBytes != null) {
                requestBuilder.setThumbnail(thumbBytes);
            }
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mShareMessage);

            return requestBuilder;
        }

        public static ShareMessageBuilder buildTextRequest(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) {
            Object builder = PatchProxy.applyThreeRefs($this, shareData,
                    requestBuilder, null,
                    ShareDefaults.class, "1");
            if (builder != PatchProxyResult.class) {
                return (ShareMessageBuilder) builder;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareData");
            Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

            // mShareMessage goes into both text and description, and no thumbnail is fetched for
            // text requests.
            requestBuilder.text = shareData.mShareMessage;
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mShareMessage);

            return requestBuilder;
        }

        public static ShareMessageBuilder buildWebPageRequest(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) {
            Object builder = PatchProxy.applyThreeRefs($this, shareData,
                    requestBuilder, null,
                    ShareDefaults.class, "2");
            if (builder != PatchProxyResult.class) {
                return (ShareMessageBuilder) builder;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareData");
            Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

            requestBuilder.setUrl(shareData.mShareUrl);
            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);

            Bitmap thumbnail = $this.getThumbnail(shareData);
            if (thumbnail != null) {
                byte[] thumbBytes = $this.compressBitmap(thumbnail, 65536);
                if (thumbBytes != null) {
                    requestBuilder.setThumbnail(thumbBytes);
                }
            }

            return requestBuilder;
        }

        public static ShareMessageBuilder buildMiniProgramRequest(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) {
            Object builder = PatchProxy.applyThreeRefs($this, shareData,
                    requestBuilder, null,
                    ShareDefaults.class, "5");
            if (builder != PatchProxyResult.class) {
                return (ShareMessageBuilder) builder;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareData");
            Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

            requestBuilder.setUrl(shareData.mShareUrl);
            requestBuilder.appId = shareData.mAppId;
            requestBuilder.sharePath = shareData.mSharePath;
            // A debug configuration gives 2, otherwise 0; the value is copied to the builder as
            // is.
            int miniProgramType = $this.getConfiguration().isMiniProgramDebug
                    ? 2
                    : 0;
            requestBuilder.miniProgramType = miniProgramType;

            requestBuilder.setTitle(shareData.mTitle);
            requestBuilder.setDescription(shareData.mSubTitle);

            // Mini program thumbnails get twice the link and web page limit: 131072 is 2 × 65536.
            Bitmap thumbnail = $this.getThumbnail(shareData);
            if (thumbnail != null) {
                byte[] thumbBytes = $this
                        .compressBitmap(thumbnail, 131072);
                if (thumbBytes != null) {
                    requestBuilder.setThumbnail(thumbBytes);
                }
            }

            return requestBuilder;
        }


        public static Bitmap getThumbnail(ShareRequestBuilder $this, ShareInfo.ShareData shareData) {
            Object bitmap = PatchProxy
                    .applyTwoRefs($this, shareData, null,
                            ShareDefaults.class, "9");
            if (bitmap != PatchProxyResult.class) {
                return (Bitmap) bitmap;
            }

            Intrinsics.checkNotNullParameter(shareData, "shareObject");
            // Thumbnail and share bitmap selection live in ShareHelper.Impl; these wrappers add
            // only the hook and the null check.
            return ShareHelper.Impl.thumbnail($this, shareData);
        }

        public static Bitmap getShareBitmap(ShareRequestBuilder $this,
                ShareInfo.ShareData shareData) {
            Object bitmap = PatchProxy
                    .applyTwoRefs($this, shareData, null,
                            ShareDefaults.class, "8");
            if (bitmap != PatchProxyResult.class) {
                return (Bitmap) bitmap;
            }
            Intrinsics.checkNotNullParameter(shareData, "shareObject");
            return ShareHelper.Impl.shareBitmap($this, shareData);
        }

        public static Bitmap.CompressFormat getCompressFormat(ShareRequestBuilder $this,
                Bitmap bitmap) {
            Object format = PatchProxy
                    .applyTwoRefs($this, bitmap, null,
                            ShareDefaults.class,
                            "13");
            if (format != PatchProxyResult.class) {
                return (Bitmap.CompressFormat) format;
            }

            Intrinsics.checkNotNullParameter(bitmap, "bitmap");

            // Its result decides the encoding of the thumb bytes in buildFileRequest.
            return ShareHelper.Impl.compressFormat($this, bitmap);
        }

        public static Bitmap processPicture(ShareRequestBuilder $this,
                ShareImageProvider imageProvider, Bitmap bitmap, ShareInfo.ShareData shareData) {
            Object result = PatchProxy.applyFourRefs($this, imageProvider, bitmap,
                    shareData,
                    null, ShareDefaults.class,
                    "10");
            if (result != PatchProxyResult.class) {
                return (Bitmap) result;
            }

            Intrinsics.checkNotNullParameter(imageProvider, "$this$handlePic");
            Intrinsics.checkNotNullParameter(shareData, "shareObject");

            // bitmap is not null-checked and reaches ShareHelper.Impl.processPicture as given.
            return ShareHelper.Impl.processPicture($this, imageProvider, bitmap, shareData);


        }

        public static void applyConfiguration(ShareRequestBuilder $this,
                ShareConfiguration conf) {
            if (PatchProxy.applyVoidTwoRefs($this, conf, null, ShareDefaults.class, "16")) {
                return;
            }

            Intrinsics.checkNotNullParameter(conf, "conf");

            // Configuration and performance reporting go on to ShareOperations.Defaults, the other
            // extended type's helpers.
            ShareOperations.Defaults.applyConfiguration($this, conf);
        }

        public static void reportPerformanceEnd(ShareRequestBuilder $this,
                SharePerformanceStat ksSharePerformanceStat) {
            if (PatchProxy
                    .applyVoidTwoRefs($this, ksSharePerformanceStat, null, ShareDefaults.class,
                            "15")) {
                return;
            }

            Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");

            ShareOperations.Defaults.reportPerformanceEnd($this, ksSharePerformanceStat);
        }

        public static void reportPerformanceStart(ShareRequestBuilder $this,
                SharePerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs($this, ksSharePerformanceStat, null,
                    ShareDefaults.class,
                    "14")) {
                return;
            }

            Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");

            ShareOperations.Defaults.reportPerformanceStart($this, ksSharePerformanceStat);
        }

        public static byte[] compressBitmap(ShareRequestBuilder $this, Bitmap bitmap,
                int sizeLimit) {
            // compressBitmap and saveBitmapFile consult the hook only behind PatchProxy.isSupport;
            // compressBitmap checks no arguments, so a null bitmap reaches
            // ShareHelper.Impl.compressBitmap.
            if (PatchProxy.isSupport(ShareDefaults.class)) {
                Object result = PatchProxy.applyThreeRefs($this, bitmap, sizeLimit, null,
                        ShareDefaults.class,
                        "11");
                if (result != PatchProxyResult.class) {
                    return (byte[]) result;
                }
            }

            return ShareHelper.Impl.compressBitmap($this, bitmap, sizeLimit);
        }

        public static File saveBitmapFile(ShareRequestBuilder $this, Bitmap bitmap, int sizeLimit,
                File parent) throws IOException {
            if (PatchProxy.isSupport(ShareDefaults.class)) {
                Object file = PatchProxy.applyFourRefs($this, bitmap, sizeLimit,
                        parent, null, ShareDefaults.class,
                        "12");
                if (file != PatchProxyResult.class) {
                    return (File) file;
                }
            }

            // Only parent must be non-null here; bitmap and sizeLimit pass through unchecked.
            Intrinsics.checkNotNullParameter(parent, "parent");
            return ShareHelper.Impl.saveBitmapFile($this, bitmap, sizeLimit, parent);
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
