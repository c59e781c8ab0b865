/*
 * Turns a QPhoto into a VideoContext and supplies download helpers for that photo.
 * buildVideoContextObservable calls getCompleteMagics, which collects the photo's magic face ids,
 * loads the MagicFaceRepository and runs MagicListQuery. Fetch errors become an empty list through
 * MagicListErrorHandler, and any other error in the chain is caught by PhotoVideoContextFallback,
 * which builds the context with no fetched faces. buildVideoContext fills the bundle from the
 * photo, falling back to the photo's own simple faces when the fetched list is empty. The other
 * methods map error codes to exceptions, fetch or read cached download info, and name the output
 * file.
 */
package app.album.magic;

import response.ApiResponse;

import upgradeapi.DownloadListener;
import app.misc2.VideoManager;
import app.daltenia.DalteNiaUtils;
import app.gson2.GsonRegistry;

import logging.AppLogger;

import com.kuaishou.android.model.mix.SameFrameInfo;
import com.kwai.chat.components.utils.IdUtils;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.SimpleMagicFace;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.photo.download.task.exception.NoSpaceException;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.gifshow.util.SameFrameExt;

import config.ConfigSwitch;

import downloadapi.DownloadApi;

import flashphoto.FlashPhotoTemplate;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import magic.player.MagicFaceRepository;

import service.ServiceLocator;

import util.StringUtils;

import video.proto.Bundle2;
import video.proto.VirtualizerTypes;

public class MagicVideoContextBuilder {
    public static final String TAG = "i";

    public static float lerp(float a, float b, float t) {
        if (PatchProxy.isSupport(MagicVideoContextBuilder.class)) {
            Object result = PatchProxy.applyThreeRefs(a, b, t, null, MagicVideoContextBuilder.class, "16");
            if (result != PatchProxyResult.class) {
                return ((Number) result).floatValue();
            }
        }
        // Only the upper end of t is clamped: with a=2 and b=10, t=0.5 gives 6 and t=3 gives 10,
        // but t=-1 gives -6.
        return a + Math.min(t, 1.0f) * (b - a);
    }

    public static void notifyDownloadError(DownloadListener downloadListener, int errorCode) {
        if (PatchProxy.isSupport(MagicVideoContextBuilder.class) && PatchProxy.applyVoidTwoRefs(downloadListener, errorCode, null, MagicVideoContextBuilder.class, "8")) {
            return;
        }
        // A null listener gets nothing; code -30007 is reported as a NoSpaceException and every
        // other code as onError(null).
        if (downloadListener != null) {
            if (errorCode == -30007) {
                downloadListener.onError(new NoSpaceException());
            } else {
                downloadListener.onError(null);
            }
        }
    }

    public static Throwable createDownloadError(String errorMessage, int errorCode) {
        if (PatchProxy.isSupport(MagicVideoContextBuilder.class)) {
            Object result = PatchProxy.applyTwoRefs(errorMessage, errorCode, null, MagicVideoContextBuilder.class, "12");
            if (result != PatchProxyResult.class) {
                return (Throwable) result;
            }
        }
        // Code -28 becomes a NoSpaceException and drops the message; any other code wraps the
        // message in a plain Throwable.
        if (errorCode == -28) {
            return new NoSpaceException();
        }
        return new Throwable(errorMessage);
    }

    public static Observable<ApiResponse<DownloadPhotoInfoResponse>> fetchDownloadInfo(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, MagicVideoContextBuilder.class, "11");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // DownloadApi is looked up through ServiceLocator, and the request covers this photo on
        // behalf of the current user.
        return ((DownloadApi) ServiceLocator.get(-258426948)).downloadPhotoInfo(photo.getPhotoId(), QCurrentUser.ME.getId(), "detailMock", null, 0);
    }

    public static Observable<ApiResponse<DownloadPhotoInfoResponse>> getDownloadInfoFromCache(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, MagicVideoContextBuilder.class, "15");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // The cache is the "downloadInfo" extra stored on the photo as a JSON string.
        String downloadInfo = (String) photo.getDalteNia().mExtraMap.getExtra("downloadInfo");
        // The cache is skipped for the user's own photos and for an empty cache; callers then get
        // null rather than an empty Observable.
        if (!photo.isMine() && !StringUtils.isEmpty(downloadInfo)) {
            DownloadPhotoInfoResponse downloadPhotoInfoResponse = GsonRegistry.gson.fromJson(downloadInfo, DownloadPhotoInfoResponse.class);
            // The cached entry is usable only when download is not denied and at least one of
            // no-watermark, download URLs or video URLs is present: not denied with only
            // mVideoUrls set passes, while denied never does.
            if (!(!downloadPhotoInfoResponse.mPhotoDownloadDeny && (downloadPhotoInfoResponse.mNotNeedWaterMark || downloadPhotoInfoResponse.mDownloadUrls != null || downloadPhotoInfoResponse.mVideoUrls != null))) {
                return null;
            }
            AppLogger.getLogger().info(TAG, "getDownloadInfoFromCache: " + downloadInfo);
            // The cached response is wrapped in an ApiResponse so it has the same type as the
            // network result.
            return Observable.just(new ApiResponse(downloadPhotoInfoResponse, 1, "", "", 0L, 0L));
        }
        return null;
    }

    public static String buildVideoFileName(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, MagicVideoContextBuilder.class, "13");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The name is IdUtils' encoding of the photo id with ".mp4" appended.
        return IdUtils.encode(photo.getPhotoId()) + ".mp4";
    }

    /**
     * Resolves the photo's magic faces and builds its VideoContext; on error the context is
     * built from the photo alone.
     */
    public static Observable<VideoContext> buildVideoContextObservable(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, MagicVideoContextBuilder.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // Fetch errors are already turned into an empty list upstream; onErrorResumeNext catches
        // the rest, such as a failure loading the repository, and builds the context without
        // fetched faces.
        return getCompleteMagics(photo).map(magics -> {
            return buildVideoContext(photo, magics);
        }).onErrorResumeNext(new PhotoVideoContextFallback(photo));
    }

    public static VideoContext buildVideoContext(QPhoto photo, List<MagicEmoji.MagicFace> magics) {
        Object result = PatchProxy.applyTwoRefs(photo, magics, null, MagicVideoContextBuilder.class, "3");
        if (result != PatchProxyResult.class) {
            return (VideoContext) result;
        }
        AppLogger.getLogger().info(TAG, "buildVideoContext");
        VideoContext videoContext = new VideoContext();
        Bundle2 bundle = videoContext.bundle;
        // Attribution and its extras are created here before their fields are filled; summary and
        // thumbnail are used as the new VideoContext provides them.
        bundle.attribution = new VirtualizerTypes.Attribution();
        bundle.attribution.extras = new VirtualizerTypes.Extras();
        bundle.summary.userId = photo.getUserId();
        bundle.attribution.extras.photoId = StringUtils.nullToEmpty(photo.getPhotoId());
        // Fetched faces take priority; only when none came back are the photo's SimpleMagicFace
        // entries converted with toMagicFace, synchronously through blockingGet, and if the photo
        // has none either, no faces are set.
        if (magics == null || magics.isEmpty()) {
            if (photo.getMagicFaces() != null && !photo.getMagicFaces().isEmpty()) {
                magics = Observable.fromIterable(photo.getMagicFaces()).map(new Function<SimpleMagicFace, MagicEmoji.MagicFace>() {
                    public MagicEmoji.MagicFace apply(SimpleMagicFace simpleMagicFace) {
                        return simpleMagicFace.toMagicFace();
                    }
                }).toList().blockingGet();
                videoContext.setMagicFaces(magics, null, MagicFaceFilter.INSTANCE, null, false);
            }
        } else {
            videoContext.setMagicFaces(magics, null, MagicFaceFilter.INSTANCE, null, false);
        }
        if (photo.getMusic() != null) {
            // The music becomes the thumbnail detail, cut from mUsedStart for mDuration.
            bundle.thumbnail.detail = DalteNiaUtils.convert(photo.getMusic(), photo.getMusic().mUsedStart, photo.getMusic().mDuration);
        }
        SameFrameInfo sameFrame = photo.getSameFrameInfo();
        if (sameFrame != null) {
            bundle.attribution.sameFrame = new VirtualizerTypes.SameFrame();
            // A photo that disallows same-frame gets depth 0 whatever mAvailableDepth says;
            // otherwise the photo's depth is copied.
            if (!sameFrame.mAllowSameFrame) {
                bundle.attribution.sameFrame.availableDepth = 0;
            } else {
                bundle.attribution.sameFrame.availableDepth = sameFrame.mAvailableDepth;
            }
            // The same-frame value is set only when it is non-empty; otherwise the field keeps its
            // default.
            if (!StringUtils.isEmpty(SameFrameExt.getSameFrameValue(photo))) {
                bundle.attribution.sameFrame.sameFrameValue = StringUtils.nullToEmpty(SameFrameExt.getSameFrameValue(photo));
            }
        }

        // The flash template block runs only when this patch call returns false.
        if (!PatchProxy.applyVoidTwoRefs(photo, videoContext, null, MagicVideoContextBuilder.class, "2")) {
            FlashPhotoTemplate flashPhotoTemplate = photo.getFlashPhotoTemplate();
            if (flashPhotoTemplate != null) {
                VirtualizerTypes.FlashTemplate flashTemplate = new VirtualizerTypes.FlashTemplate();

                flashTemplate.useCount = flashPhotoTemplate.mFlashUseCount;
                // mGroupId must be a decimal long string; anything else throws
                // NumberFormatException out of this method.
                flashTemplate.groupId = Long.parseLong(flashPhotoTemplate.mGroupId);
                flashTemplate.name = flashPhotoTemplate.mName;
                flashTemplate.id = flashPhotoTemplate.mId;

                videoContext.setFlashTemplate(flashTemplate);
            }
        }

        // 不输出用户信息
        if (photo.disableTranscodeHiddenUserInfo() || ConfigSwitch.getBoolean("key_disable_transcode_hidden_userinfo", false)) {
            AppLogger.getLogger().info(TAG, "disableTranscodeHiddenUserInfo. No need write SEI");
            // When either the photo flag or the config switch is on, the thumbnail events and the
            // flash template set above are cleared; the switch defaults to false.
            videoContext.getBundle().thumbnail.events = null;
            videoContext.getBundle().attribution.flashTemplate = null;
        }

        return videoContext;
    }

    private static Observable<List<MagicEmoji.MagicFace>> getCompleteMagics(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, MagicVideoContextBuilder.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // A photo with no faces yields a single empty list, and buildVideoContext then sets no
        // faces.
        if (photo.getMagicFaces() == null || photo.getMagicFaces().isEmpty()) {
            return Observable.just(Collections.emptyList());
        } else {
            // Only the ids are sent; the full MagicFace data comes back from the repository.
            List<String> incompleteMagics = new ArrayList();
            Iterator iterator = photo.getMagicFaces().iterator();
            while (iterator.hasNext()) {
                SimpleMagicFace magicFace = (SimpleMagicFace) iterator.next();
                incompleteMagics.add(magicFace.mId);
            }
            AppLogger.getLogger().info(TAG, "getCompleteMagics");
            // The repository is loaded with the SILENT_IMMEDIATE policy, and the id list is handed
            // to MagicListQuery.
            return VideoManager.loadVideo(MagicFaceRepository.class, LoadPolicy.SILENT_IMMEDIATE).flatMapObservable(new MagicListQuery(incompleteMagics));
        }
    }
}
