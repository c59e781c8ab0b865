/*
 * Implements the post bridge that web pages call into, turning each request into app-side work and
 * answering through a BridgeCallback. Most fetch methods only wrap their params and callback in a
 * task object and hand it to DelayedTasks.post, so the reply comes later from that task. Methods
 * that need a feature module first load it through PostManager or VideoManager with a LoadPolicy
 * and finish in Rx consumer objects, often after switching to the main scheduler. Some calls read
 * the current GifshowActivity from Linear.activityHolder and fail with code -1 when none is held,
 * and a few only broadcast events on RxBus. Album and camera pickers are launched with
 * builder-made AlbumLaunchParams and report back through result callbacks tied to request codes.
 */
package app.post.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.music.MusicType;
import com.kuaishou.llcrm.R;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.util.ErrorReporter;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;

import activityresult.ActivityResultListener;
import app.album.AlbumConstants;
import album.AlbumUtils;
import albumconfig.AlbumBaseConfig;
import app.album.config.AlbumConfig;
import albumconfig.AlbumLaunchParams;
import app.album.config.AlbumOptions;
import albumconfig.MediaFilterConfig;
import albumstyle.StyleConfig;
import appenv.AppEnv;
import bridgeapi.AlbumDataParams;
import bridgeapi.AlbumItemParams;
import bridgeapi.AlbumSelectionParams;
import bridgeapi.AtlasEditParams;
import bridgeapi.AtlasInfoParams;
import bridgeapi.AtlasParams;
import bridgeapi.AudioInfoParams;
import bridgeapi.AudioRecordParams;
import bridgeapi.CancelUploadParams;
import bridgeapi.CertVideoParams;
import bridgeapi.ChallengeParams;
import bridgeapi.ClearCacheParams;
import bridgeapi.CloseGuideParams;
import bridgeapi.CoverInfoParams;
import bridgeapi.CurrentUriResult;
import bridgeapi.DeleteCacheParams;
import bridgeapi.DismissParams;
import bridgeapi.DraftEditParams;
import bridgeapi.DraftRecommendParams;
import bridgeapi.EditDataParams;
import bridgeapi.EditDraftPhotoParams;
import bridgeapi.EditSmartAlbumParams;
import bridgeapi.EditTaskParams;
import bridgeapi.FeedbackMenuParams;
import bridgeapi.FetchDraftParams;
import bridgeapi.FilterInfoParams;
import bridgeapi.GoToPostParams;
import bridgeapi.ImageSelectParams;
import bridgeapi.KSwitchParams;
import bridgeapi.LaunchMediaParams;
import bridgeapi.LiveInfoParams;
import bridgeapi.LocationParams;
import bridgeapi.MagicFaceParams;
import bridgeapi.MaterialParams;
import bridgeapi.MediaListParams;
import bridgeapi.MediaSceneParams;
import bridgeapi.MerchantPublishParams;
import bridgeapi.MiddlePlatformParams;
import bridgeapi.MiddlePlatformResult;
import bridgeapi.MixMediaParams;
import bridgeapi.MockFeedParams;
import bridgeapi.ModuleNames;
import bridgeapi.MusicInfoParams;
import bridgeapi.MusicSimpleInfo;
import bridgeapi.PhotoInfoParams;
import bridgeapi.PhotoListParams;
import bridgeapi.PostBridgeModule;
import bridgeapi.PreviewParams;
import bridgeapi.PublishDraftIdParams;
import bridgeapi.ReeditPhotoParams;
import bridgeapi.RetryUploadParams;
import bridgeapi.SelectMediaParams;
import bridgeapi.SmartAlbumDataParams;
import bridgeapi.SmartAlbumParams;
import bridgeapi.StickerParams;
import bridgeapi.SubtitleParams;
import bridgeapi.TagListParams;
import bridgeapi.TemplateParams;
import bridgeapi.ToastParams;
import bridgeapi.UploadResultParams;
import bridgeapi.UploadStatusParams;
import bridgeapi.UploadVideoParams;
import bridgeapi.VideoAlbumParams;
import bridgeapi.VideoParams;
import bridgeapi.VideoUploadParams;
import bridgeapi.YearAlbumParams;
import bridge.context.BridgeContext;
import app.bridge3.BridgeCallback;
import encode.EncodeService;
import feedback.FeedbackPlugin;
import fileutil.FileUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import jsbridge.JsCodeResult;
import jsbridge.JsSuccessResult;
import jsbridge.LiveUserParams;
import app.gson2.GsonRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.LocationPlugin;
import magic.player.MagicFaceRepository;
import mediapicker.MediaPathConverter;
import mediapicker.MediaPickerRouter;
import mediascene.LaunchRequest;
import mediascene.MediaLaunchPlugin;
import middleplatform.MiddlePlatformPlugin;
import mockfeed.MockFeedPlugin;
import app.photo.post.PhotoPostPresenter;
import app.misc2.AsyncPluginManager;
import app.misc2.PostManager;
import app.misc2.ResourceUtils;
import app.misc2.VideoManager;
import plugin.Plugin;
import plugin.PluginManager;
import postconfig.IconDownloader;
import postconfig.NavigationBarConfig;
import postevent.DraftRecommendEvent;
import postevent.FeedShareEvent;
import postevent.GuideCloseEvent;
import posthelper.AtlasMapFunction;
import posthelper.AtlasPrepareFunction;
import posthelper.AtlasUploadFunction;
import posthelper.CameraPermissionConsumer;
import posthelper.CameraPermissionHelper;
import logging.Logger;
import posthelper.MixMediaHelper;
import posthelper.UploadTaskManager;
import postintent.PostIntentSpec;
import postplugin.AudioRecordPlugin;
import postplugin.CertVideoPlugin;
import postplugin.ClipEditor;
import app.share8.ShareController;
import record.RecordTracker;
import result.BooleanResult;
import schedulers.AppSchedulers;
import share.ShareDialogPlugin;
import snapshot.SnapshotInfo;
import toast.impl.ToastPopup;
import upload.UploadService;
import uploadoption.PostUploadOptions;
import utils.CollectionUtils;
import utility.DelayedTasks;
import utils.StringUtils;
import yearalbum.YearAlbumPlugin;
import yearalbum.YearAlbumRequest;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Holds no instance fields, only the static sEnabled flag and a log tag, so every call works
 * purely on its arguments, singletons and plugin loads.
 */
public class PostBridgeModuleImpl implements PostBridgeModule {

    /**
     * Log tag used by most methods; some log under their own feature tags instead.
     */
    private static final String MAIN_TAG = "PostBridgeModuleImpl";

    public static boolean sEnabled;

    @Override
    public String getModuleName() {
        // The name is looked up from ModuleNames with this instance rather than held as a literal
        // here.
        return ModuleNames.getName(this);
    }

    @Override
    public void isNavigationBarVisible(BridgeCallback<Serializable> callback) {
        // Starts false, so a missing activity reports the bar as not visible instead of failing.
        boolean visible = false;
        GifshowActivity activity = Linear
                .activityHolder
                .get();
        if (activity != null) {
            visible = NavigationBarConfig.isVisible(activity);
        }
        // A null callback is tolerated; the answer is then simply dropped.
        if (callback != null) {
            callback.onSuccess(new BooleanResult(visible));
        }
    }

    @Override
    public void dismissWindow(DismissParams args) {
        // Dismissal is delegated unchanged with the page's params.
        Linear.dismiss(args);
    }

    @Override
    public void fetchFeedPhotos(BridgeCallback<Serializable> callback) {
        // Each fetch that uses DelayedTasks.post only packages its arguments into a task; the task
        // carries the callback and sends the reply, so nothing is answered before this method
        // returns.
        DelayedTasks.post(new FeedPhotosTask(callback));
    }

    @Override
    public void fetchCacheState(BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new CacheStateTask(callback));
    }

    @Override
    public void fetchDraftList(BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new KeyProvider(callback));
    }

    @Override
    public void fetchUserState(BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new UserStateTask(callback));
    }

    @Override
    public void clearCache(ClearCacheParams param) {
        DelayedTasks.post(ImSessionHolder.INSTANCE);
    }

    @Override
    public void fetchPublishConfig(BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new PublishConfigTask(callback));
    }

    /**
     * Maps an upload error code to a localized message from the app context: 0 gives the
     * post_upload_error_network string, 415 the format string, 416 the size string, and any other
     * code, such as 500 or -1, falls to the generic bridge_operation_failed string.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case 0:
                return AppEnv.getAppContext().getString(R.string.post_upload_error_network);
            case 415:
                return AppEnv.getAppContext().getString(R.string.post_upload_error_format);
            case 416:
                return AppEnv.getAppContext().getString(R.string.post_upload_error_size);
            default:
                return AppEnv.getAppContext().getString(R.string.bridge_operation_failed);
        }
    }

    public static SnapshotInfo createSnapshot(Intent intent) {
        SnapshotInfo snapshotInfo = new SnapshotInfo();
        // The intent must carry a "snapshot" string extra holding a file path; without it
        // getStringExtra returns null and new File(null) throws NullPointerException.
        snapshotInfo.mSnapshot = FileUtils.loadSnapshot(new File(intent.getStringExtra(
                "snapshot")));
        return snapshotInfo;
    }

    @Override
    public void getCurrentUri(BridgeCallback<Serializable> callback) {
        // The activity is read fresh on each call; when none is held, the callback, if present,
        // gets code -1 and nothing else runs.
        Activity activity = Linear.activityHolder.get();
        if (activity == null) {
            if (callback != null) {
                callback.onError(-1, "activity is null", null);
            }
            return;
        }

        // With no callback there is nobody to answer, so the intent is not read at all.
        if (callback != null) {
            String uri = null;
            Intent intent = activity.getIntent();
            // Both the intent and its data may be absent; the result then carries a null URI
            // rather than an error.
            if (intent != null && intent.getData() != null) {
                uri = intent.getData().toString();
            }
            callback.onSuccess(new CurrentUriResult(uri));
        }
    }

    @Override
    public void preloadYearAlbum(BridgeCallback<Serializable> callback) {
        Logger.getInstance().info("YearAlbum2022", "preloadYearAlbumResource");
        // The callback is required here: a null one throws before any load starts.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The plugin is loaded with the SILENT_IMMEDIATE policy; MapHostView receives the success
        // and TimingRecord the error, each holding the callback.
        PostManager.loadPost(YearAlbumPlugin.class, LoadPolicy.SILENT_IMMEDIATE)
              .subscribe(new MapHostView<>(callback), new TimingRecord<>(callback));
    }

    @Override
    public void cancelJsInjectUpload(CancelUploadParams params) {
        Logger.getInstance().info(MAIN_TAG, "cancelJsInjectUpload params=" + params);
        // A null params is only logged; this method has no callback to notify.
        if (params == null) {
            Logger.getInstance().warn(MAIN_TAG, "cancelJsInjectUpload:  params is null");
            return;
        }
        List<String> taskIds = params.mTaskIds;
        // A null id list is a no-op; otherwise each id is cancelled in list order, and a
        // duplicated id is passed to cancelTask twice.
        if (taskIds != null) {
            for (String taskId : taskIds) {
                UploadTaskManager.INSTANCE.cancelTask(taskId);
            }
        }
    }

    @Override
    public void clearYearAlbum(BridgeCallback<Serializable> callback) {
        Logger.getInstance().info("YearAlbum2022", "clearYearAlbumResource");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // When getPost returns null there is nothing to clear, yet the callback below still
        // reports success.
        YearAlbumPlugin plugin = PostManager.getPost(YearAlbumPlugin.class);
        if (plugin != null) {
            plugin.clear();
        }
        // Code 1 is sent whether or not a plugin was found.
        callback.onSuccess(new JsCodeResult(1, null));
    }

    @Override
    public void registerFeedbackMenu(FeedbackMenuParams params,
                              BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        String feedbackMenuTitle = params.mFeedBackMenuTitle;
        // Title and icon are both required; null and the empty string both count as absent.
        boolean isTitleEmpty = feedbackMenuTitle == null || feedbackMenuTitle.length() == 0;
        String feedbackIcon = params.mFeedbackIcon;
        boolean iconEmpty = feedbackIcon == null || feedbackIcon.length() == 0;

        // Either one absent ends the call with code -1 before the scene is examined.
        if (isTitleEmpty || iconEmpty) {
            Logger.getInstance().info("PostGrowth", "JsGrowthBridgeFuns registerFeedbackMenu, " +
                    "register feedback menu failed");
            if (callback != null) {
                callback.onError(-1, "register feedback menu failed", null);
            }
            return;
        }

        // Only the "edit" and "publish" scenes are accepted; they differ just in the event name
        // reported to FeedbackPlugin, and both pre-download the icon under the "feedback" key.
        if (StringUtils.isEqual(params.mScene, "edit")) {
            FeedbackPlugin invoke = PostManager.getPost(FeedbackPlugin.class);
            if (invoke != null) {
                // The whole params object is serialized to JSON as the report payload; a null
                // FeedbackPlugin skips the report but not the icon download.
                invoke.report("editFeedBackMenu", GsonRegistry.gson.toJson(params).toString());
            }
            String feedbackIcon2 = params.mFeedbackIcon;
            // The icon was already checked non-empty above, so this check cannot throw here.
            Intrinsics.checkNotNullExpressionValue(feedbackIcon2, "params.mFeedbackIcon");
            IconDownloader.download(feedbackIcon2, "feedback", DownloadTask.DownloadTaskType.PRE_DOWNLOAD, null, null);


        } else if (StringUtils.isEqual(params.mScene, "publish")) {
            FeedbackPlugin invoke2 = PostManager.getPost(FeedbackPlugin.class);
            if (invoke2 != null) {
                invoke2.report("publishFeedBackMenu", GsonRegistry.gson.toJson(params).toString());
            }
            String feedbackIcon3 = params.mFeedbackIcon;
            Intrinsics.checkNotNullExpressionValue(feedbackIcon3, "params.mFeedbackIcon");
            IconDownloader.download(feedbackIcon3, "feedback", DownloadTask.DownloadTaskType.PRE_DOWNLOAD, null, null);
        } else {
            // Any other scene, including null, is rejected with code -1 and no icon is downloaded.
            Logger.getInstance().info("PostGrowth", "JsGrowthBridgeFuns registerFeedbackMenu, " +
                    "invalid scene");
            if (callback != null) {
                callback.onError(-1, "register feedback invalid scene", null);
            }
            return;
        }

        // Success reaches the callback only from the two accepted scenes.
        if (callback != null) {
            callback.onSuccess(new JsSuccessResult());
        }
    }

    @Override
    public void preloadMagicFace(Activity activity, MagicFaceParams magicFaceInfo) {
        Logger.getInstance().debug(MAIN_TAG, "preloadMagicFace " + magicFaceInfo);
        // An empty or null face id returns before any load, so no repository is fetched for it.
        if (StringUtils.isEmpty(magicFaceInfo.mMagicFaceId)) {
            return;
        }
        // The repository is loaded with the SILENT policy and only success is subscribed;
        // MagicFaceSuccessConsumer keeps the params to act on once the load emits.
        VideoManager.loadVideo(MagicFaceRepository.class, LoadPolicy.SILENT)
                .subscribe(new MagicFaceSuccessConsumer(magicFaceInfo));
    }

    @Override
    public void postChallengeRelay(ChallengeParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "postChallengeRelay: " + params);
        // ClipEditor is loaded with the DIALOG policy, and emissions are moved to the main
        // scheduler before the consumers, which both hold the callback, run.
        PostManager.loadPost(ClipEditor.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new PostChallengeConsumer(callback), new PostChallengeErrorConsumer(callback));
    }

    @Override
    public void mockFeedShare(
            MockFeedParams param, BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The activity is needed to show the share dialog; without it the call fails with -1
        // before any photo is read.
        GifshowActivity activity = Linear.activityHolder.get();
        if (activity == null) {
            if (callback != null) {
                callback.onError(-1, "activity is null", null);
            }
            return;
        }
        // The plugin is looked up by a numeric id and cast to MockFeedPlugin; a null plugin fails
        // the checkNotNull and throws.
        Plugin plugin = PluginManager.getPlugin(-447917650);
        Intrinsics.checkNotNullExpressionValue(plugin, "PluginManager.get(MockFeedRepoPlugin::class.java)");
        PhotoPostPresenter photoPostPresenter = ((MockFeedPlugin) plugin).getPhotoPostPresenter();

        // Collects the candidate photos; stays empty if the presenter or its photo list is null.
        ArrayList arrayList = new ArrayList();

        if (photoPostPresenter != null) {
            Iterable photos = photoPostPresenter.getPhotos();
            if (photos != null) {

                ArrayList arrayList2 = new ArrayList();
                for (Object obj : photos) {
                    QPhoto qPhoto = (QPhoto) obj;
                    Intrinsics.checkNotNullExpressionValue(qPhoto, "it");
                    // A photo qualifies when its feed status is UPLOAD_COMPLETE or null and, if a
                    // photo id was given, its id equals that id; a null or empty id accepts every
                    // qualifying photo. Example: id "" over three photos, two complete and one
                    // still uploading, keeps two.
                    boolean z2 = (qPhoto.getFeedStatus() == PostStatus.UPLOAD_COMPLETE || qPhoto.getFeedStatus() == null) && (param.mPhotoId == null || param.mPhotoId.length() == 0 ||
                            param.mPhotoId.equals(qPhoto.getPhotoId()));
                    if (z2) {
                        arrayList2.add(obj);
                    }
                }

                arrayList.addAll(arrayList2);
            }
        }

        // No candidate means the requested photo is gone or not finished, reported as code -1.
        if (arrayList.isEmpty()) {
            if (callback != null) {
                callback.onError(-1, "photo maybe deleted", null);
            }
            return;
        }


        // Sorting happens only when no id was given and there are at least two candidates; with an
        // id the presenter's order is kept and its first match is used.
        if ((param.mPhotoId == null || param.mPhotoId.length() == 0) && arrayList.size() > 1 && arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new DialogCallback<>());
        }

        // After the optional sort the first entry is the photo that gets shared.
        QPhoto sharePhoto = (QPhoto) arrayList.get(0);


        DalteNia dalteNia = sharePhoto.getDalteNia();
        if (dalteNia != null) {
            // The share sub-business tag is stored on the photo's DalteNia before either sharing
            // path runs, so both paths see it.
            dalteNia.setMockFeedShareSubBiz(param.mShareSubBiz);
        }
        // A null presenter or null current photo gives a null id here.
        QPhoto currentPhoto = photoPostPresenter == null ? null : photoPostPresenter.getCurrentPhoto();
        String currentPhotoId = currentPhoto == null ? null : currentPhoto.getPhotoId();

        // If the photo currently shown is the one to share, the share is announced as a
        // FeedShareEvent on RxBus; otherwise the share dialog plugin opens a panel of
        // param.panelType over the activity. Both paths report success at once.
        if (StringUtils.isEqual(currentPhotoId, sharePhoto.getPhotoId())) {
            RxBus.INSTANCE.post(new FeedShareEvent(sharePhoto));
            if (callback != null) {
                callback.onSuccess(new JsSuccessResult());
            }
        } else {
            ((ShareDialogPlugin) PluginManager.getPlugin(1722432088))
                    .showShareDialog(activity, null, sharePhoto, param.panelType);
            if (callback != null) {
                callback.onSuccess(new JsSuccessResult());
            }
        }
    }


    @Override
    public void closeGuide(CloseGuideParams params, BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        // A null or empty guide id fails with -1 and no event is posted.
        if (params.mGuideId == null || params.mGuideId.length() == 0) {
            Logger.getInstance().info("PostGrowth", "JsGrowthBridgeFuns close guideId is null");
            if (callback != null) {
                callback.onError(-1, "close guide error", null);
            }
            return;
        }
        RxBus bus = RxBus.INSTANCE;
        String guideId = params.mGuideId;
        Intrinsics.checkNotNullExpressionValue(guideId, "params.mGuideId");
        // The guide is closed only by broadcasting its id on RxBus; success is reported right
        // after posting.
        bus.post(new GuideCloseEvent(guideId));
        if (callback != null) {
            callback.onSuccess(new JsSuccessResult());
        }
    }

    @Override
    public void showStatusToast(ToastParams param, BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Null or empty text fails with -1 and shows nothing.
        if (param.mToastText == null || param.mToastText.length() == 0) {
            if (callback != null) {
                callback.onError(-1, "showStatusToast text is null", null);
            }
            return;
        }

        ToastPopup.ToastBuilder builder = ToastPopup.obtainDefaultBuilder();

        builder.setText(param.mToastText);

        // Every status toast uses the post_status_toast layout whatever its type.
        builder.setLayoutRes(R.layout.post_status_toast);

        builder.setAddToWindow(param.mIsAddToWindow);

        int mToastType = param.mToastType;
        // Type 0 gives duration 0, type 1 gives 1, and any other type uses param.mDuration; for
        // example type 2 with mDuration 3000 gives 3000, while type 1 ignores mDuration.
        builder.setDuration(mToastType != 0 ? mToastType != 1 ? param.mDuration : 1 : 0);

        // The listener keeps the params so it can act when the toast view is added.
        builder.setViewAddListener(new ToastViewAddListener(param));
        // Success is returned once the toast is handed to interceptAndShow, not when it appears or
        // closes.
        ToastPopup.interceptAndShow(builder);
        if (callback != null) {
            callback.onSuccess(new JsSuccessResult());
        }
    }

    @Override
    public void notifyDraftRecommend(DraftRecommendParams params, BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Both arguments are required; a null one throws before the event is posted.
        Intrinsics.checkNotNullParameter(callback, "callback");
        RxBus bus = RxBus.INSTANCE;
        // The recommendation is only broadcast; success follows immediately.
        bus.post(new DraftRecommendEvent(params));
        callback.onSuccess(new JsSuccessResult());
        Logger.getInstance().info("JsRemindDraftBubbleNotifyFun", "draftRecommendResult success");

    }

    @Override
    public void fetchTemplate(TemplateParams params, BridgeCallback<Serializable> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The repository is requested with SILENT_IF_DOWNLOADED; ListProvider receives the load
        // result with params and callback, and SelectObservableProvider passes errors to the
        // callback.
        VideoManager.loadVideo(MagicFaceRepository.class, LoadPolicy.SILENT_IF_DOWNLOADED)

                .subscribe(
                        new ListProvider<>(params, callback),
                        new SelectObservableProvider<>(callback));
    }

    @Override
    public void fetchEditTask(EditTaskParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new EditTaskFetchTask(params, callback));
    }

    @Override
    public void fetchByKey(String key, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new SnapshotProvider(key, callback));
    }

    @Override
    public void fetchPhotoInfo(PhotoInfoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new PhotoInfoBuilder(params, callback));
    }

    @Override
    public void fetchLiveInfo(LiveInfoParams params, BridgeCallback<Object> callback) {
        DelayedTasks.post(new LiveInfoFetchTask(params, callback));
    }

    @Override
    public void fetchUploadStatus(UploadStatusParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new UploadStatusTask(params, callback));
    }

    @Override
    public void fetchStickerInfo(StickerParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new StickerInfoTask(params, callback));
    }

    @Override
    public void fetchMaterial(MaterialParams params, BridgeCallback<Serializable> callback) {
        // The lambda runs the shared Linear helper inside the posted task instead of a dedicated
        // task class; params and callback are captured unchanged.
        DelayedTasks.post(() -> Linear.fetchMaterial(params, callback));
    }

    @Override
    public void fetchUploadResult(UploadResultParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new TemplateTask(params, callback));
    }

    @Override
    public void fetchAlbumItem(AlbumItemParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new AlbumItemTask(params, callback));
    }

    @Override
    public void fetchVideoMeta(VideoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new PhotoInfoTask(params, callback));
    }

    @Override
    public void fetchCoverInfo(CoverInfoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new CoverInfoBuilder(params, callback));
    }

    @Override
    public void fetchTagList(TagListParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new LiveInfoTask(params, callback));
    }

    @Override
    public void fetchSubtitle(SubtitleParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new SubtitleTask(params, callback));
    }

    @Override
    public void fetchMusicInfo(MusicInfoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new MusicInfoTask(params, callback));
    }

    @Override
    public void fetchFilterInfo(FilterInfoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new FilterInfoTask(params, callback));
    }

    @Override
    public void fetchAtlasInfo(AtlasInfoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new AtlasInfoTask(params, callback));
    }


    @Override
    public void fetchVideoConfig(VideoParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new VideoConfigTask(params, callback));
    }

    @Override
    public void fetchMapData(HashMap<Object, Object> params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new MapDataTask(params, callback));
    }

    @Override
    public void fetchStickerList(StickerParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new StickerListTask(params, callback));
    }

    @Override
    public void fetchPhotoList(PhotoListParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(() -> Linear.fetchPhotoList(params, callback));
    }

    @Override
    public void fetchAudioInfo(AudioInfoParams params, BridgeCallback<Object> callback) {
        DelayedTasks.post(new AudioinfoTask(params, callback));
    }

    @Override
    public void fetchTextInfo(String params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new TextInfo(params, callback));
    }

    @Override
    public void fetchSmartAlbum(SmartAlbumParams params, BridgeCallback<Serializable> callback) {
        DelayedTasks.post(new SmartAlbumTask(params, callback));
    }

    /**
     * Shared by uploadCertVideo and captureCertVideo, so both take the same path: CertVideoPlugin
     * is loaded with the DIALOG policy and the consumer gets activity, params and callback.
     */
    public static void showCertVideoUpload(GifshowActivity activity, CertVideoParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "doUploadCertVideo");
        PostManager.loadPost(CertVideoPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new CertVideoUploadConsumer(activity, params, callback),
                        new CertVideoUploadErrorConsumer(callback));
    }

    @Override
    public void uploadCertVideo(GifshowActivity activity, CertVideoParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "uploadCertVideo params=" + params);
        // A null params shows an alert toast and returns without calling the callback.
        if (params == null) {
            ToastPopup.makeText(R.style.style_toast_alert, R.string.web_auth_load_error);
            Logger.getInstance().info(MAIN_TAG, "uploadCertVideo params is null");
            return;
        }
        showCertVideoUpload(activity, params, callback);
    }

    @Override
    public void captureCertVideo(GifshowActivity activity, CertVideoParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "captureCertVideo params=" + params);
        // Same guard and same target as uploadCertVideo; the two differ only in their log lines.
        if (params == null) {
            ToastPopup.makeText(R.style.style_toast_alert, R.string.web_auth_load_error);
            Logger.getInstance().info(MAIN_TAG, "captureCertVideo params is null");
            return;
        }
        showCertVideoUpload(activity, params, callback);
    }

    @Override
    public void launchMediaSceneV2(Activity activity, MediaSceneParams mediaSceneParams, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "launchMediaSceneV2");
        // All three arguments are required and checked before any work.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mediaSceneParams, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        Logger.getInstance().info("JsEditFun", "launchMediaSceneV2: JsMediaSceneLaunchParams: " + mediaSceneParams);
        LaunchRequest request = new LaunchRequest();
        // Server params are left null; only the page's launch params are forwarded in the request.
        request.mServerParams = null;
        request.mLaunchParams = mediaSceneParams.mLaunchParams;
        // The media launch plugin is loaded with the DIALOG policy; EventData receives activity,
        // request and callback, and EndCallback handles a failed load.
        PostManager.loadPost(MediaLaunchPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new EventData<>(activity, request, callback),
                        new EndCallback<>(callback));
    }

    @Override
    public void startAudioRecord(GifshowActivity activity, AudioRecordParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "startAudioRecord params=" + params);
        // A null params shows a failure toast and never calls the callback.
        if (params == null) {
            ToastPopup.makeText(R.style.style_toast_alert, R.string.bridge_operation_failed);
            return;
        }
        // GroupContext takes over with activity, params and callback once AudioRecordPlugin is
        // loaded; load errors go to AudioRecordErrorConsumer.
        PostManager.loadPost(AudioRecordPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new GroupContext(activity, params, callback),
                        new AudioRecordErrorConsumer(callback));
    }

    @Override
    public void launchYearAlbum2022(Activity activity, YearAlbumParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info("YearAlbum2022", "launchYearAlbum2022, param=" + params.toString());

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The request is tagged with the source "activity" and filled with the task id, activity
        // name and enter type from the page.
        YearAlbumRequest req = new YearAlbumRequest("activity");
        req.taskId = params.mTaskId;
        String mActivity = params.mActivity;
        // mActivity must be non-null; a null value throws here instead of producing a half-filled
        // request.
        Intrinsics.checkNotNullExpressionValue(mActivity, "params.mActivity");
        req.setActivity(mActivity);
        req.enterType = params.mEnterType;

        PostManager.loadPost(YearAlbumPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new GroupContextWithMembers<>(activity, req, callback),
                        new YearAlbumErrorConsumer<>(callback));
    }

    @Override
    public void publishFromDraftId(Activity activity, @NonNull PublishDraftIdParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "publishFromDraftId params:" + params);

        // ShareController is loaded first, then PublishDraftFunction, holding this module and the
        // params, runs on the main scheduler; load failures go to the shared
        // PublishDraftErrorConsumer instance.
        PostManager.loadPost(ShareController.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new PublishDraftFunction(this, params), PublishDraftErrorConsumer.INSTANCE);
    }

    @Override
    public void goToPost(Activity activity, @NonNull GoToPostParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "goToPost params:" + params);

        // Same pattern with ClipEditor: GoToPostFunction gets activity and params on the main
        // scheduler, and InvitationRecord.INSTANCE receives errors.
        PostManager.loadPost(ClipEditor.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GoToPostFunction(activity, params), InvitationRecord.INSTANCE);
    }

    @Override
    public void jumpToPreview(Activity activity, PreviewParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "jumpToPreview params:" + params);

    }

    @Override
    public void publishFromMerchant(Activity activity, @NonNull MerchantPublishParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "publishFromMerchantParams param:" + params);

    }

    @Override
    public void getRandomMusicIdFromKSwitchKey(Activity activity, @NonNull KSwitchParams params, @NonNull BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "getRandomMusicIdFromKSwitchKey params:" + params);
        // A null params still gets an answer: an empty id with type -1.
        if (params == null) {
            //返回空MusicId
            callback.onSuccess(new MusicSimpleInfo("", -1));
            return;
        }
        try {
            int randomNum = 0;
            MusicSimpleInfo jsMusicSimpleInfoResult = null;
            // The switch key is read as a JSON array; an absent key yields null and falls through
            // to the UNKNOWN result below.
            JsonArray jsonArray = SwitchConfig.getInstance().getValue(params.mKswitchKey, JsonArray.class, null);
            if (jsonArray != null && jsonArray.size() > 0) {
                //随机生成
                randomNum = new Random().nextInt(jsonArray.size());
                com.google.gson.JsonElement selectedElement = jsonArray.get(randomNum);
                // The chosen element is turned back into a JSON string and parsed into
                // MusicSimpleInfo, so each entry must fit that class's JSON shape.
                jsMusicSimpleInfoResult = GsonUtil.fromJson(selectedElement.toString(), MusicSimpleInfo.class);
            }
            // An empty array or a parse yielding null gives a null id with the UNKNOWN music type,
            // which differs from the "" and -1 reply used for null params and exceptions.
            if (jsMusicSimpleInfoResult == null) {
                jsMusicSimpleInfoResult = new MusicSimpleInfo(null, MusicType.UNKNOWN.mValue);
            }
            Logger.getInstance().info(MAIN_TAG, "getRandomMusicIdFromKSwitchKey jsMusicSimpleInfoResult:" + jsMusicSimpleInfoResult
                    + ",randomNum:" + randomNum);
            callback.onSuccess(jsMusicSimpleInfoResult);

        } catch (Exception e) {
            //返回空MusicId
            callback.onSuccess(new MusicSimpleInfo("", -1));
            // The exception is reported only after the page has received the empty fallback, so
            // the page never sees the failure itself.
            ErrorReporter.logError("PostBridgeModuleImpl", "getRandomMusicIdFromKSwitchKey", e);
        }
    }

    @Override
    public void postAtlas(Activity activity, AtlasParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "postAtlas() params=" + params);
        // A null params returns without any callback; an empty image list, by contrast, fails with
        // -1.
        if (params == null) {
            Logger.getInstance().warn(MAIN_TAG, "postAtlas() params is null");
            return;
        }
        if (CollectionUtils.isEmpty(params.mImagePaths)) {
            Logger.getInstance().warn(MAIN_TAG, "postAtlas() miss image path param");
            callback.onError(-1, "miss image path param", null);
            return;
        }

        Logger.getInstance().info(MAIN_TAG, params.toString());

        // TRUE is emitted ahead of the default load's items, so AtlasPrepareFunction runs first
        // for that TRUE and then for each load result; subscription starts on the IO scheduler,
        // mapping happens on the main scheduler, and AtlasUploadFunction then flat-maps each
        // mapped item into the upload.
        Observable observable = PostManager.INSTANCE
                .loadDefault(LoadPolicy.DIALOG)
                .startWith(Observable.just(Boolean.TRUE))
                .subscribeOn(AppSchedulers.IO)
                .flatMap(new AtlasPrepareFunction(params))
                .observeOn(AppSchedulers.MAIN)
                .map(new AtlasMapFunction(params, activity))
                .flatMap(new AtlasUploadFunction(activity));
        // For a GifshowActivity the chain is disposed at DESTROY, so it stops emitting once the
        // screen is destroyed; other activities keep it alive until it ends.
        if (activity instanceof GifshowActivity) {
            observable = observable.compose(((GifshowActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Items go to the shared AtlasSuccessConsumer, while errors and completion each reach the
        // page's callback through their own wrappers.
        observable.subscribe(AtlasSuccessConsumer.INSTANCE, new AtlasErrorConsumer(callback), new AtlasCompleteAction(callback));
    }

    @Override
    public void retryJsInjectUpload(Activity activity, RetryUploadParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "retryJsInjectUpload params=" + params);
        // Null params are logged and dropped without a callback.
        if (params == null) {
            Logger.getInstance().warn(MAIN_TAG, "retryJsInjectUpload:  params is null");
            return;
        }
        // EncodeService is loaded with the DIALOG policy before RetryUploadConsumer acts with
        // activity, params and callback.
        PostManager.loadPost(EncodeService.class, LoadPolicy.DIALOG)
                .subscribe(new RetryUploadConsumer(activity, params, callback),
                        new RetryUploadErrorConsumer(callback));
    }

    @Override
    public void selectLocation(Activity activity, LocationParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "selectLocation: ");

        // A null or finishing activity fails with code 0 and params.mCallback as the message, so
        // params must be non-null even on this path.
        if (activity == null || activity.isFinishing()) {
            Log.i("SelectLocationFun", "activity is null");
            callback.onError(0, params.mCallback, null);
            return;
        }
        // LocationPlugin is loaded with the DIALOG policy; the consumer receives params, activity
        // and callback, and load errors go to the error consumer.
        PostManager.loadPost(LocationPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new SelectLocationConsumer(params, activity, callback),
                        new SelectLocationErrorConsumer(callback));
    }

    @Override
    public void selectMixMediasAndUpload(Activity activity, MixMediaParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "selectMixMediasAndUpload params=" + params);
        // Null params are logged and dropped; otherwise all work is done by MixMediaHelper.
        if (params == null) {
            Logger.getInstance().warn(MAIN_TAG, "selectMixMediasAndUpload:  params is null");
            return;
        }

        MixMediaHelper.INSTANCE.selectMixMediasAndUpload(activity, params, callback);
    }

    @Override
    public void selectImage(Activity activity, ImageSelectParams params, BridgeCallback<Object> callback) {
        Logger.getInstance().info(MAIN_TAG, "selectImage: ");

        // Same guard as selectLocation: code 0 with params.mCallback as the message.
        if (activity == null || activity.isFinishing()) {
            Log.i("SelectImageFun", "activity is null");
            callback.onError(0, params.mCallback, null);
            return;
        }
        Log.i("SelectImageFun", "SelectImageFun");

        // One callback object serves both album and camera paths, so results come back the same
        // way whichever source opens.
        SelectImageCallback selectImageCallback = new SelectImageCallback(params, activity, callback);
        // The album takes precedence: when mSourceTypes contains "album", camera only adds a
        // take-photo option; "camera" alone goes to the permission path; neither source opens
        // nothing and leaves the callback unanswered.
        if (params.mSourceTypes.contains("album")) {
            AlbumBaseConfig baseConfig = new AlbumBaseConfig.Builder()
                    .setEnabled(true)
                    .build();

            // Previously chosen paths are converted to media so the picker opens with them already
            // selected.
            AlbumOptions options = new AlbumOptions.Builder()
                    .setTabList(AlbumConstants.IMAGE_TABS)
                    .setSelectedData(MediaPathConverter.toMedias(params.mSeletedList))
                    .setPermissionDialogContent(R.string.post_album_permission_content)
                    .build();

            // The count tip is post_select_image_count_tip formatted with the same count that caps
            // the selection; the size and dimension minimums and their alerts come straight from
            // the page.
            MediaFilterConfig mediaConfig = new MediaFilterConfig.Builder()
                    .setCount(params.mCount)
                    .setCountTip(ResourceUtils.getStringFormattedInt(R.string.post_select_image_count_tip, params.mCount))
                    .setMinFileSize(params.mMinFileSize)
                    .setMinHeight(params.mMinHeight)
                    .setMinWidth(params.mMinWidth)
                    .setMinSizeAlert(params.mMinSizeAlert)
                    .setMinHeightWidthAlert(params.mMinHeightWidthAlert)
                    .build();

            // A null or empty title falls back to the post_select_image_title string, and the
            // default right-button text is switched off in favour of mRightButton.
            AlbumConfig displayConfig = new AlbumConfig.Builder()
                    .setTitleText(StringUtils.isEmpty(params.mTitle) ? ResourceUtils.getString(R.string.post_select_image_title) : params.mTitle)
                    .setNextDesStr(params.mRightButton)
                    .setShowDefaultDesStr(false)
                    .build();


            StyleConfig styleConfig=new StyleConfig.Builder().build();
            // Set on the already built options, so when both sources are requested the album also
            // offers taking a photo.
            if (params.mSourceTypes.contains("camera")) {

                options.setEnableTakePhoto(true);

            }

            // Only the exact "merchant" theme swaps in merchant drawables and tab color on both
            // the display and style configs; any other value keeps the defaults.
            if (!StringUtils.isEmpty(params.mColorTheme) && params.mColorTheme.equals("merchant")) {
                displayConfig.setNextStepDrawable(R.drawable.post_merchant_next_step_bg)
                        .setTabColor(R.color.post_merchant_tab_color)
                        .setSelectCircleDrawable(R.drawable.post_merchant_select_circle);
                styleConfig.setIconRes(R.drawable.post_merchant_select_circle);
            }

            AlbumLaunchParams launchParams = new AlbumLaunchParams.Builder()
                    .setMediaConfig(mediaConfig)
                    .setOptions(options)
                    .setBaseConfig(baseConfig)
                    .setDisplayConfig(displayConfig)
                    .build();

            // Upload options are set to mock-feed option 2 and upload page 3 and written into the
            // bundle made from the launch params.
            Bundle bundle = launchParams.toBundle();
            PostUploadOptions postUploadOptions = new PostUploadOptions();
            postUploadOptions.getUploadMockFeedOption().set(2);
            postUploadOptions.getUploadPage().set(3);
            postUploadOptions.write(bundle);

            // The picker opens only for activities implementing ActivityResultListener.Host, with
            // request code 6 and the shared callback; other activities get no picker and no reply.
            if (activity instanceof ActivityResultListener.Host) {
                MediaPickerRouter.getInstance().openAlbum(
                        (ActivityResultListener.Host) activity,
                        launchParams,
                        6,
                        selectImageCallback);
            }

        } else if (params.mSourceTypes.contains("camera")) {
            CameraPermissionHelper cameraPermissionHelper = new CameraPermissionHelper();
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Same host requirement as the album path; without it no permission is requested.
            if (activity instanceof ActivityResultListener.Host) {

                ActivityContext instance = ActivityContext.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "ActivityContext.getInstance()");
                // The permission dialog uses the activity ActivityContext reports as current,
                // which may differ from the passed one, while the result consumer still gets the
                // passed activity and request code 6.
                Activity rawActivity = instance.getCurrentActivity();
                // Results come back on the main scheduler; CameraPermissionConsumer handles the
                // grant result, and errors are swallowed by the empty consumer.
                PermissionDialogs.request(
                                rawActivity,
                                R.string.post_camera_permission_title,
                                R.string.post_camera_permission_content,
                                "android.permission.CAMERA")
                        .observeOn(AppSchedulers.MAIN)
                        .subscribe(
                                new CameraPermissionConsumer(
                                        cameraPermissionHelper,
                                        activity,
                                        6,
                                        selectImageCallback),
                                Functions.emptyConsumer()
                        );
            }


        }
    }

    @Override
    public void publishToMiddlePlatform(Activity activity, @NonNull MiddlePlatformParams params, BridgeCallback<MiddlePlatformResult> callback) {
        Logger.getInstance().info(MAIN_TAG, "publishToMiddlePlatform params:" + params);
        // Without a callback there is nowhere to send the result, so no plugin is loaded.
        if (callback == null) {
            return;
        }

        // MiddlePlatformPlugin is loaded asynchronously with the DIALOG policy; only success is
        // subscribed, and the consumer gets this module, the params and the callback.
        AsyncPluginManager.loadAsync$default(PostManager.INSTANCE, MiddlePlatformPlugin.class, LoadPolicy.DIALOG, null, 4, null)
                .subscribe(new MiddlePlatformSuccessConsumer(this, params, callback));
    }

    /**
     * This and the following methods add nothing beyond logging and pass activity, params and
     * callback unchanged to RuntimeConfig, WelviLioEmitHandler or a helper class, which produce
     * the replies.
     */
    @Override
    public void editDraftPhoto(Activity activity, EditDraftPhotoParams params, BridgeCallback<Serializable> callback) {
        RuntimeConfig.editDraftPhoto(activity, params, callback);
    }

    @Override
    public void fetchPublishDraft(Activity activity, FetchDraftParams params, BridgeCallback<Serializable> callback) {
        WelviLioEmitHandler.fetchPublishDraft(activity, params, callback);
    }

    @Override
    public void fetchAlbumSelection(Activity activity, AlbumSelectionParams params, BridgeCallback<Serializable> callback) {
        WelviLioEmitHandler.fetchAlbumSelection(activity, params, callback);
    }

    @Override
    public void fetchMediaList(Activity activity, MediaListParams params, BridgeCallback<Serializable> callback) {
        WelviLioEmitHandler.fetchMediaList(activity, params, callback);
    }

    @Override
    public void fetchAlbumData(Activity activity, AlbumDataParams params, BridgeCallback<Serializable> callback) {
        WelviLioEmitHandler.fetchAlbumData(activity, params, callback);
    }

    @Override
    public void editAtlas(Activity activity, AtlasEditParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "editAtlas");
        RuntimeConfig.editAtlas(activity, params, callback);
    }

    @Override
    public void editDraft(Activity activity, DraftEditParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "ediDraft");
        RuntimeConfig.editDraft(activity, params, callback);
    }

    @Override
    public void selectAndUploadMedia(Activity activity, SelectMediaParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "selectAndUploadMedia: ");
        SelectMediaHelper.selectAndUpload(activity, params, callback);
    }

    @Override
    public void uploadVideoFromAlbum(Activity activity, VideoAlbumParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "uploadVideoFromAlbum: ");
        VideoUploadHelper.uploadFromAlbum(activity, params, callback);
    }

    @Override
    public void resumeVideoUpload(Activity activity, VideoUploadParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "resumeVideoUpload: ");
        VideoUploadHelper.resumeUpload(activity, params, callback);
    }

    @Override
    public void launchMediaScene(Activity activity, LaunchMediaParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "launchMediaScene");
        RuntimeConfig.launchMediaScene(activity, params, callback);
    }

    @Override
    public void deleteCacheVideo(Activity activity, DeleteCacheParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "deleteCacheVideoByPhotoId");
        CacheVideoHelper.deleteByPhotoId(activity, params, callback);
    }

    @Override
    public void getSmartAlbumData(Activity activity, SmartAlbumDataParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "getSmartAlbumData");
        WelviLioEmitHandler.getSmartAlbumData(activity, params, callback);
    }

    @Override
    public void inTownShare(Activity activity, JsIntownPageShareParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "inTownShare: ");
        InTownShareHelper.share(activity, params, callback);
    }

    @Override
    public void editSmartAlbum(Activity activity, EditSmartAlbumParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "editSmartAlbum");
        RuntimeConfig.editSmartAlbum(activity, params, callback);
    }

    @Override
    public void reeditPhoto(Activity activity, ReeditPhotoParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "reeditPhoto");
        VideoUploadHelper.reedit(activity, params, callback);
    }

    @Override
    public void getVideoUploadStatus(Activity activity, VideoUploadParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "getVideoUploadStatus: ");
        VideoUploadHelper.queryStatus(activity, params, callback);
    }

    @Override
    public void getEditDraftData(Activity activity, EditDataParams params, BridgeCallback<Serializable> callback) {
        Logger.getInstance().info(MAIN_TAG, "getEditDraftData");
        WelviLioEmitHandler.getEditDraftData(activity, params, callback);
    }

    @Override
    public void verifyLiveUser(GifshowActivity activity, LiveUserParams params, String callback, BridgeCallback<Object> dismissCallback) {
        // Null params show an alert toast and return; dismissCallback is not called.
        if (params == null) {
            Logger.getInstance().warn(MAIN_TAG, "verifyLiveUser() params is null");
            ToastPopup.makeText(R.style.style_toast_alert, R.string.web_auth_load_error);
            return;
        }
        // CertVideoPlugin is loaded as in the cert-video flow; VerifyLiveUserTask receives the
        // callback name string, the constant 8 and dismissCallback, and load errors go to
        // VerifyLiveUserErrorConsumer.
        PostManager.loadPost(CertVideoPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new VerifyLiveUserTask(activity, params,callback, 8, dismissCallback),
                        new VerifyLiveUserErrorConsumer(dismissCallback));
    }

    @Override
    public void recordVideoAndUpload(BridgeContext bridgeContext, Activity activity, UploadVideoParams params, BridgeCallback<Object> callback) {
        // Only a GifshowActivity is accepted; any other activity is logged and dropped without a
        // reply.
        if (!(activity instanceof GifshowActivity)) {
            Logger.getInstance().warn(MAIN_TAG, "recordVideoAndUpload: is not GifshowActivity");
            return;
        }
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        // The upload service comes from the bridge context, so bridgeContext must be non-null.
        UploadService uploadService = bridgeContext.getService(UploadService.class);
        RecordTracker.report(RecordTracker.INSTANCE, null);
        // A single TRUE on the main thread drives the chain: RecordVideoPrepareFunction works with
        // the activity, then RecordVideoConsumer receives the result together with params and the
        // upload service.
        Observable.just(Boolean.TRUE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new RecordVideoPrepareFunction(gifshowActivity))
                .subscribe(new RecordVideoConsumer(gifshowActivity, params, uploadService));

    }

    @Override
    public void selectVideoAndUpload(BridgeContext bridgeContext, Activity activity, UploadVideoParams params, BridgeCallback<Object> callback) {
        // Same activity guard as recordVideoAndUpload.
        if (!(activity instanceof GifshowActivity)) {
            Logger.getInstance().warn(MAIN_TAG, "selectVideoAndUpload: is not GifshowActivity");
            return;
        }
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        UploadService service = bridgeContext.getService(UploadService.class);
        RecordTracker.report(RecordTracker.INSTANCE, null);
        Logger.getInstance().info("JsSelectVideoUpdateFunction", "selectVideoAndUpload: ");
        int[] tabList = AlbumConstants.VIDEO_TABS;
        // A null pattern list becomes an empty list below; a non-null one is copied into a new
        // ArrayList, so later changes to it don't reach the picker config.
        List<Pattern> fileNamePattern = params.getLimitPattern();
        //误差1秒
        long duration = params.getLimitDurationInSeconds() + 1000L;
        long limitSize = params.getLimitSize();

        // The album opens with the caller's intent extras as base extras, video tabs only, video
        // enabled, and limits for duration, size and file name patterns with their title and alert
        // strings.
        AlbumLaunchParams launchParams = new AlbumLaunchParams.Builder()
                .setBaseConfig(
                        new AlbumBaseConfig.Builder()
                                .setEnabled(true)
                                .setExtras(gifshowActivity.getIntent().getExtras())
                                .build())
                .setDisplayConfig(
                        new AlbumConfig.Builder()
                                .setTitleText(gifshowActivity.getResources().getString(R.string.post_select_video_title))
                                .build())
                .setOptions(
                        new AlbumOptions.Builder()
                                .setTabList(tabList)
                                .build())
                .setMediaConfig(
                        new MediaFilterConfig.Builder()
                                .setVideoEnabled(true)
                                .setMaxDuration(duration)
                                .setLimitTitle(AlbumUtils.getString(R.string.post_video_limit_title))
                                .setLimitSize(limitSize)
                                .setLimitAlert(AlbumUtils.getString(R.string.post_video_limit_alert))
                                .setLimitPattern(fileNamePattern == null ? new ArrayList<>() : new ArrayList<>(fileNamePattern))
                                .build())
                .build();
        // The picker intent is built from the launch params, and the upload task id travels with
        // it as the "photo_task_id" extra.
        Intent intent = MediaPickerRouter.getInstance().buildIntent(gifshowActivity, new PostIntentSpec.Builder().
                setAlbumParams(launchParams).build());
        //上传任务id
        intent.putExtra("photo_task_id", params.getTaskID());

        // Request code 3 routes the picker's result to VideoSelectResultCallback, which holds
        // params, upload service and callback.
        gifshowActivity.startActivityForCallback(intent, 3,
                new VideoSelectResultCallback(params, service, callback));

    }

}
