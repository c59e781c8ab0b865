/*
 * Static helpers that fill a WayneBuildData with playback settings and supply the photo data that
 * this package's request sources map. configureLocalPlayback sets up playback of a local file,
 * while configureNetworkAndAbr and applyHlsAbrModel set the network type and, once downloaded, an
 * ABR model path. getPhotoObservable and getCdnUrls feed the mappers. Each method first offers the
 * call to PatchProxy and, when it handles the call, skips its own body. When a model resource is
 * not yet downloaded, a download is started and the model path is left unset for this build.
 */
package player.photo;

import a43.ResourceUtils;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.framework.player.config.PlayerConfigModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.velbeno.gifshow.detail.qphotoplayer.PlayerException;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.PhotoFetcher;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.util.resource.Category;
import com.velbeno.gifshow.util.resource.ResourceDownloader;

import androidx.annotation.NonNull;

import dn.SpeedConfig;

import h01.HwDecodeConfig;

import java.io.File;

import app.player2.PlayerHost;

import player.media.PhotoCdnUtils;

import app.monitor.NetworkTypeHelper;

import com.kwai.components.playerkit.PhotoRequestContext;

import app.quality.AbrModelHelper;

public class WaynePlayerBuilder {
    public static void configureLocalPlayback(@NonNull File file, WayneBuildData wayneBuildData) {
        if (PatchProxy.applyVoidTwoRefs(file, wayneBuildData, null, WaynePlayerBuilder.class, "2")) {
            return;
        }
        wayneBuildData.setEnableCacheSeek(true);
        wayneBuildData.setNormalUrl(file.getAbsolutePath(), 1);
        wayneBuildData.setBizType("LocalVideo");
        boolean defaultValue = HwDecodeConfig.sDefaultValue;
        Object hwDecodeResult = PatchProxy.apply(null, null, HwDecodeConfig.class, "2");
        // The flag comes from PatchProxy when it supplies one, otherwise from the
        // enableHwDecForLocalPlayback switch, which defaults to false. Only a true value sets the
        // media codec policy to 1.
        if (hwDecodeResult != PatchProxyResult.class ? ((Boolean) hwDecodeResult).booleanValue()
                : SwitchConfig.getInstance().getBooleanValue("enableHwDecForLocalPlayback", false)) {
            wayneBuildData.setMediaCodecPolicy(1);
        }
    }

    public static void configureNetworkAndAbr(PhotoRequestContext photoRequestContext, WayneBuildData wayneBuildData) {
        if (PatchProxy.applyVoidTwoRefs(photoRequestContext, wayneBuildData, null, WaynePlayerBuilder.class, "16")) {
            return;
        }
        QPhoto qPhoto = photoRequestContext.photo;
        // videoMeta may be absent, and then only the network type and the mp4 model path are set.
        VideoMeta videoMeta = qPhoto.getEntity().get(VideoMeta.class);
        wayneBuildData.setAdaptiveNetworkType(NetworkTypeHelper.getNetworkType());
        if (videoMeta != null) {
            // The warmup percent is applied to every photo with video meta, but a speed cap only
            // when mHulianFeedId is non-empty.
            wayneBuildData.setManifestSelectPrefetchedRepThreshold(videoMeta.mSf21WarmupPercent);
            if (!TextUtils.isEmpty(videoMeta.mHulianFeedId)) {
                PlayerConfigModel configModel = PhotoPlayerConfig.sConfigModel;
                Object speedResult = PatchProxy.apply(null, null, PhotoPlayerConfig.class, "28");
                int maxSpeedKbps;
                // The cap is chosen by precedence: a PatchProxy result for id 28 is used as is,
                // then one for id 25, then the speed config, then -1. Every value except the id 28
                // result is then checked against the default cap below.
                if (speedResult != PatchProxyResult.class) {
                    maxSpeedKbps = ((Number) speedResult).intValue();
                } else {
                    Object configuredResult = PatchProxy.apply(null, null, PhotoPlayerConfig.class, "25");
                    if (configuredResult != PatchProxyResult.class) {
                        maxSpeedKbps = ((Number) configuredResult).intValue();
                    } else {
                        SpeedConfig speedConfig = PhotoPlayerConfig.getSpeedConfig();
                        if (speedConfig != null) {
                            // Integer division, so for example 3000000 gives 2929.
                            maxSpeedKbps = speedConfig.mMaxSpeedbps / 1024;
                        } else {
                            maxSpeedKbps = -1;
                        }
                    }
                    // Use the default cap when no speed is set or the set one exceeds it
                    int defaultMaxSpeedKbps = PhotoPlayerConfig.sConfigModel.getDefaultMaxSpeedKbps();
                    // Worked case: with a default of 2000, a set 3000 or a missing -1 becomes
                    // 2000, while 1500 stays. With a default of 0 or less, only a non-positive
                    // value is replaced, by that default.
                    if (maxSpeedKbps <= 0 || defaultMaxSpeedKbps > 0 && maxSpeedKbps > defaultMaxSpeedKbps) {
                        maxSpeedKbps = defaultMaxSpeedKbps;
                    }
                }
                wayneBuildData.setMaxSpeedKbps(maxSpeedKbps);
            }
        }
        // The mp4 model path comes from PatchProxy if it supplies one, otherwise from the
        // downloaded resource directory. While the download started here is pending, the path is
        // empty.
        Object pathResult = PatchProxy.apply(null, null, AbrModelHelper.class, "2");
        String mp4AbrModelPath;
        if (pathResult != PatchProxyResult.class) {
            mp4AbrModelPath = (String) pathResult;
        } else {
            Category category = Category.MAGIC_YCNN_PLAYER_MP4_ABR;
            if (!ResourceUtils.isDownloaded(category)) {
                ResourceDownloader.startDownload(category);
                PlayerHost.getInstance().logInfo("QPhotoPlayerHlsAbr", "mp4 abr downloadYcnnSceneIfNeeded: download mp4 abr model");
                mp4AbrModelPath = "";
            } else {
                mp4AbrModelPath = category.getResourceDir();
            }
        }
        // An empty path leaves the build's mp4 model path setting untouched.
        if (!TextUtils.isEmpty(mp4AbrModelPath)) {
            wayneBuildData.setMp4AbrModelPath(mp4AbrModelPath);
        }
    }

    public static CDNUrl[] getCdnUrls(QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, null, WaynePlayerBuilder.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (CDNUrl[]) applyOneRefs;
        }
        CDNUrl[] videoCdnUrls = PhotoCdnUtils.getVideoCdnUrls(qPhoto);
        // A null from PhotoCdnUtils is logged with the photo id and replaced by an empty array, so
        // callers get an array instead of null.
        if (videoCdnUrls == null) {
            PlayerException playerException = new PlayerException("no cdn urls, " + qPhoto.getPhotoId());
            PlayerHost.getInstance().logError("QPhotoInternalPlayerBuilderKpMid3", playerException);
            return new CDNUrl[0];
        }
        return videoCdnUrls;
    }

    public static Observable<QPhoto> getPhotoObservable(PhotoRequestContext photoRequestContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photoRequestContext, null, WaynePlayerBuilder.class, "23");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Observable<QPhoto> observable = photoRequestContext.photoObservable;
        // A stream already held by the context is reused; otherwise the photo is fetched through
        // PhotoFetcher with argument 2.
        return observable != null ? observable : PhotoFetcher.fetch(photoRequestContext.photo, 2);
    }

    public static void applyHlsAbrModel(WayneBuildData wayneBuildData) {
        if (PatchProxy.applyVoidOneRefs(wayneBuildData, null, WaynePlayerBuilder.class, "21")) {
            return;
        }
        wayneBuildData.setAdaptiveNetworkType(NetworkTypeHelper.getNetworkType());
        // The same download-or-skip choice as the mp4 path above, but for the HLS model category,
        // and the result goes to setModelPath.
        Object pathResult = PatchProxy.apply(null, null, AbrModelHelper.class, "1");
        String dlruModelPath;
        if (pathResult != PatchProxyResult.class) {
            dlruModelPath = (String) pathResult;
        } else {
            Category category = Category.MAGIC_YCNN_PLAYER_HLS_ABR;
            if (!ResourceUtils.isDownloaded(category)) {
                ResourceDownloader.startDownload(category);
                PlayerHost.getInstance().logInfo("QPhotoPlayerHlsAbr", "abr_hls downloadYcnnSceneIfNeeded: download player drl ABR");
                dlruModelPath = "";
            } else {
                dlruModelPath = category.getResourceDir();
            }
        }
        if (!TextUtils.isEmpty(dlruModelPath)) {
            wayneBuildData.setModelPath(dlruModelPath);
        }
    }
}
