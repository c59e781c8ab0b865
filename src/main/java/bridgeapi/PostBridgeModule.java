/*
 * Declares the page-facing calls of the posting bridge as annotated interface methods; an
 * implementation supplies the work, and the annotation string is the name a page calls it by. Page
 * data reaches a method through @Tag parameters, either as one named field such as "key" or as a
 * whole payload class whose @SerializedName fields map the JSON keys; Activity, GifshowActivity
 * and BridgeContext parameters carry no tag. Most calls answer through a BridgeCallback typed
 * Serializable or Object; a few, such as clearCache and dismissWindow, take no callback and so
 * return nothing to the page themselves.
 */
package bridgeapi;

import android.app.Activity;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeModule;
import app.bridge3.BridgeCallback;
import bridge.context.BridgeContext;
import com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams;
import com.velbeno.gifshow.activity.GifshowActivity;
import jsbridge.LiveUserParams;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Bridge methods under the "post" namespace: posting flows, media selection and upload, creation
 * state queries and page helpers. Methods that open pages or touch views force the main thread.
 */
public interface PostBridgeModule extends BridgeModule {
    /**
     * Redeclared without a body, so each implementation must return the namespace itself;
     * ModuleNames.getName gives "post" for this module type.
     */
    @Override
    String getModuleName();

    @BackgroundTask(value = "isNavigationBarVisible", forceMainThread = true)
    void isNavigationBarVisible(BridgeCallback<Serializable> callback);

    /**
     * Has no callback, so this method sends nothing back to the page; DismissParams carries only
     * the page's reason.
     */
    @BackgroundTask(value = "dismissWindow", forceMainThread = true)
    void dismissWindow(@Tag DismissParams args);

    /**
     * These fetches, like fetchPublishConfig, preloadYearAlbum and clearYearAlbum, take no page
     * parameters and answer only through the callback.
     */
    @BackgroundTask("fetchFeedPhotos")
    void fetchFeedPhotos(BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchCacheState")
    void fetchCacheState(BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchDraftList")
    void fetchDraftList(BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchUserState")
    void fetchUserState(BridgeCallback<Serializable> callback);

    /**
     * No callback here either, so the page cannot learn from this method when, or whether,
     * clearing finished.
     */
    @BackgroundTask("clearCache")
    void clearCache(@Tag ClearCacheParams param);

    @BackgroundTask("fetchPublishConfig")
    void fetchPublishConfig(BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "getCurrentUri", forceMainThread = true)
    void getCurrentUri(BridgeCallback<Serializable> callback);

    @BackgroundTask("preloadYearAlbum")
    void preloadYearAlbum(BridgeCallback<Serializable> callback);

    /**
     * Cancels by the listed task ids without reporting back; its counterpart retryJsInjectUpload
     * does take a callback and is forced onto the main thread.
     */
    @BackgroundTask("cancelJsInjectUpload")
    void cancelJsInjectUpload(@Tag CancelUploadParams params);

    @BackgroundTask("clearYearAlbum")
    void clearYearAlbum(BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "registerFeedbackMenu", forceMainThread = true)
    void registerFeedbackMenu(@Tag FeedbackMenuParams params, BridgeCallback<Serializable> callback);

    /**
     * Forced onto the main thread with the activity, yet it has no callback, so the page is not
     * told when preloading ends.
     */
    @BackgroundTask(value = "preloadMagicFace", forceMainThread = true)
    void preloadMagicFace(Activity activity, @Tag MagicFaceParams magicFaceInfo);

    @BackgroundTask(value = "postChallengeRelay", forceMainThread = true)
    void postChallengeRelay(@Tag ChallengeParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "mockFeedShare", forceMainThread = true)
    void mockFeedShare(@Tag MockFeedParams param, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "closeGuide", forceMainThread = true)
    void closeGuide(@Tag CloseGuideParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "showStatusToast", forceMainThread = true)
    void showStatusToast(@Tag ToastParams param, BridgeCallback<Serializable> callback);

    /**
     * Carries the draft id and the page's int result; an omitted result reaches the method as 0.
     */
    @BackgroundTask("notifyDraftRecommend")
    void notifyDraftRecommend(@Tag DraftRecommendParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchTemplate")
    void fetchTemplate(@Tag TemplateParams params, BridgeCallback<Serializable> callback);

    /**
     * fetchEditTask, fetchCoverInfo, fetchAtlasInfo and fetchAlbumSelection each look up by a
     * "taskId" field, but through separate payload classes, so a change to the key touches each
     * class.
     */
    @BackgroundTask("fetchEditTask")
    void fetchEditTask(@Tag EditTaskParams params, BridgeCallback<Serializable> callback);

    /**
     * Reads a single named "key" field instead of a payload class.
     */
    @BackgroundTask("fetchByKey")
    void fetchByKey(@Tag("key") String key, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchPhotoInfo")
    void fetchPhotoInfo(@Tag PhotoInfoParams params, BridgeCallback<Serializable> callback);

    /**
     * Typed BridgeCallback<Object>, as is fetchAudioInfo, so these answers are not limited to
     * Serializable values.
     */
    @BackgroundTask("fetchLiveInfo")
    void fetchLiveInfo(@Tag LiveInfoParams params, BridgeCallback<Object> callback);

    @BackgroundTask("fetchUploadStatus")
    void fetchUploadStatus(@Tag UploadStatusParams params, BridgeCallback<Serializable> callback);

    /**
     * Shares StickerParams with fetchStickerList, so changing that class changes both calls.
     */
    @BackgroundTask("fetchStickerInfo")
    void fetchStickerInfo(@Tag StickerParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchMaterial")
    void fetchMaterial(@Tag MaterialParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchUploadResult")
    void fetchUploadResult(@Tag UploadResultParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchAlbumItem")
    void fetchAlbumItem(@Tag AlbumItemParams params, BridgeCallback<Serializable> callback);

    /**
     * Shares VideoParams with fetchVideoConfig; the two signatures differ only in the bridge name.
     */
    @BackgroundTask("fetchVideoMeta")
    void fetchVideoMeta(@Tag VideoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchCoverInfo")
    void fetchCoverInfo(@Tag CoverInfoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchTagList")
    void fetchTagList(@Tag TagListParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchSubtitle")
    void fetchSubtitle(@Tag SubtitleParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchMusicInfo")
    void fetchMusicInfo(@Tag MusicInfoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchFilterInfo")
    void fetchFilterInfo(@Tag FilterInfoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchAtlasInfo")
    void fetchAtlasInfo(@Tag AtlasInfoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchVideoConfig")
    void fetchVideoConfig(@Tag VideoParams params, BridgeCallback<Serializable> callback);

    /**
     * Takes the page's params as an untyped map, so the implementation must check each key and
     * value type itself.
     */
    @BackgroundTask("fetchMapData")
    void fetchMapData(@Tag HashMap<Object, Object> params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchStickerList")
    void fetchStickerList(@Tag StickerParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchPhotoList")
    void fetchPhotoList(@Tag PhotoListParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchAudioInfo")
    void fetchAudioInfo(@Tag AudioInfoParams params, BridgeCallback<Object> callback);

    /**
     * Despite its parameter name, this reads one string from the "text" field.
     */
    @BackgroundTask("fetchTextInfo")
    void fetchTextInfo(@Tag("text") String params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchSmartAlbum")
    void fetchSmartAlbum(@Tag SmartAlbumParams params, BridgeCallback<Serializable> callback);

    /**
     * uploadCertVideo, captureCertVideo, startAudioRecord and verifyLiveUser are the only calls
     * that need a GifshowActivity rather than a plain Activity. CertVideoParams, like
     * AudioRecordParams, LocationParams, MixMediaParams and ImageSelectParams, also holds a page
     * callback name in its "callback" field, apart from the BridgeCallback argument.
     */
    @BackgroundTask(value = "uploadCertVideo", forceMainThread = true)
    void uploadCertVideo(GifshowActivity activity, @Tag CertVideoParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "captureCertVideo", forceMainThread = true)
    void captureCertVideo(GifshowActivity activity, @Tag CertVideoParams params, BridgeCallback<Object> callback);

    /**
     * launchMediaSceneV2 and launchMediaScene take different payloads: MediaSceneParams holds one
     * launchParams string, while LaunchMediaParams holds a scene and params. A page must therefore
     * send the shape that matches the name it calls.
     */
    @BackgroundTask(value = "launchMediaSceneV2", forceMainThread = true)
    void launchMediaSceneV2(Activity activity, @Tag MediaSceneParams mediaSceneParams, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "startAudioRecord", forceMainThread = true)
    void startAudioRecord(GifshowActivity activity, @Tag AudioRecordParams params, BridgeCallback<Object> callback);

    /**
     * Needs the activity and YearAlbumParams, whereas preloadYearAlbum and clearYearAlbum take
     * only a callback.
     */
    @BackgroundTask(value = "launchYearAlbum2022", forceMainThread = true)
    void launchYearAlbum2022(Activity activity, @Tag YearAlbumParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "publishFromDraftId", forceMainThread = true)
    void publishFromDraftId(Activity activity, @Tag PublishDraftIdParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "goToPost", forceMainThread = true)
    void goToPost(Activity activity, @Tag GoToPostParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "jumpToPreview", forceMainThread = true)
    void jumpToPreview(Activity activity, @Tag PreviewParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "publishFromMerchant", forceMainThread = true)
    void publishFromMerchant(Activity activity, @Tag MerchantPublishParams params, BridgeCallback<Serializable> callback);

    /**
     * Takes the activity but, unlike most calls that take one, is not forced onto the main thread;
     * the switch key comes from KSwitchParams.
     */
    @BackgroundTask("getRandomMusicIdFromKSwitchKey")
    void getRandomMusicIdFromKSwitchKey(Activity activity, @Tag KSwitchParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "postAtlas", forceMainThread = true)
    void postAtlas(Activity activity, @Tag AtlasParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "retryJsInjectUpload", forceMainThread = true)
    void retryJsInjectUpload(Activity activity, @Tag RetryUploadParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "selectLocation", forceMainThread = true)
    void selectLocation(Activity activity, @Tag LocationParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "selectMixMediasAndUpload", forceMainThread = true)
    void selectMixMediasAndUpload(Activity activity, @Tag MixMediaParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "selectImage", forceMainThread = true)
    void selectImage(Activity activity, @Tag ImageSelectParams params, BridgeCallback<Object> callback);

    /**
     * The only call whose callback is typed to a concrete result: MiddlePlatformResult, with a
     * result code and a publish id.
     */
    @BackgroundTask(value = "publishToMiddlePlatform", forceMainThread = true)
    void publishToMiddlePlatform(Activity activity, @Tag MiddlePlatformParams params, BridgeCallback<MiddlePlatformResult> callback);

    /**
     * editDraftPhoto, editDraft, fetchPublishDraft and getEditDraftData each read a "draftId"
     * field through their own payload class, so renaming the key means changing all four classes.
     */
    @BackgroundTask(value = "editDraftPhoto", forceMainThread = true)
    void editDraftPhoto(Activity activity, @Tag EditDraftPhotoParams params, BridgeCallback<Serializable> callback);

    /**
     * This fetch and the next three take the activity without forcing the main thread.
     */
    @BackgroundTask("fetchPublishDraft")
    void fetchPublishDraft(Activity activity, @Tag FetchDraftParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchAlbumSelection")
    void fetchAlbumSelection(Activity activity, @Tag AlbumSelectionParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchMediaList")
    void fetchMediaList(Activity activity, @Tag MediaListParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("fetchAlbumData")
    void fetchAlbumData(Activity activity, @Tag AlbumDataParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "editAtlas", forceMainThread = true)
    void editAtlas(Activity activity, @Tag AtlasEditParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "editDraft", forceMainThread = true)
    void editDraft(Activity activity, @Tag DraftEditParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "selectAndUploadMedia", forceMainThread = true)
    void selectAndUploadMedia(Activity activity, @Tag SelectMediaParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "uploadVideoFromAlbum", forceMainThread = true)
    void uploadVideoFromAlbum(Activity activity, @Tag VideoAlbumParams params, BridgeCallback<Serializable> callback);

    /**
     * Shares VideoUploadParams with getVideoUploadStatus, so both calls change together when that
     * class does.
     */
    @BackgroundTask(value = "resumeVideoUpload", forceMainThread = true)
    void resumeVideoUpload(Activity activity, @Tag VideoUploadParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "launchMediaScene", forceMainThread = true)
    void launchMediaScene(Activity activity, @Tag LaunchMediaParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("deleteCacheVideo")
    void deleteCacheVideo(Activity activity, @Tag DeleteCacheParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("getSmartAlbumData")
    void getSmartAlbumData(Activity activity, @Tag SmartAlbumDataParams params, BridgeCallback<Serializable> callback);

    /**
     * The annotation string "intownShare" differs in case from the Java name inTownShare, and
     * pages use the annotation string.
     */
    @BackgroundTask(value = "intownShare", forceMainThread = true)
    void inTownShare(Activity activity, @Tag JsIntownPageShareParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "editSmartAlbum", forceMainThread = true)
    void editSmartAlbum(Activity activity, @Tag EditSmartAlbumParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask(value = "reeditPhoto", forceMainThread = true)
    void reeditPhoto(Activity activity, @Tag ReeditPhotoParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("getVideoUploadStatus")
    void getVideoUploadStatus(Activity activity, @Tag VideoUploadParams params, BridgeCallback<Serializable> callback);

    @BackgroundTask("getEditDraftData")
    void getEditDraftData(Activity activity, @Tag EditDataParams params, BridgeCallback<Serializable> callback);

    /**
     * The page's callback name arrives as the plain "callback" string, separate from the
     * BridgeCallback dismissCallback.
     */
    @BackgroundTask(value = "verifyLiveUser", forceMainThread = true)
    void verifyLiveUser(GifshowActivity activity, @Tag LiveUserParams params, @Tag("callback") String callback, BridgeCallback<Object> dismissCallback);

    /**
     * These two are the only calls that also receive the BridgeContext, and they share
     * UploadVideoParams.
     */
    @BackgroundTask(value = "recordVideoAndUpload", forceMainThread = true)
    void recordVideoAndUpload(BridgeContext bridgeContext, Activity activity, @Tag UploadVideoParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "selectVideoAndUpload", forceMainThread = true)
    void selectVideoAndUpload(BridgeContext bridgeContext, Activity activity, @Tag UploadVideoParams params, BridgeCallback<Object> callback);
}
