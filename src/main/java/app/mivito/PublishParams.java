/*
 * Carries the settings for one publish flow in public fields that later code reads directly. A
 * caller creates a Builder with a bizType, and optionally a Context, then sets its public fields
 * directly or through the few setters and calls build(), which flags the builder and runs the
 * constructor. The constructor first hands the builder to DownloadDispatcher2. It then copies each
 * matching field and stores options that have no field here into the PublishArgs returned by
 * getArgs(). The Builder's initial values become the defaults for anything left unset, and several
 * Builder methods first let PatchProxy return a replacement result.
 */
package app.mivito;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import com.kuaishou.android.model.mix.Location;
import com.kuaishou.android.model.music.Music;
import com.kwai.feature.post.api.model.DownloadStatus;
import com.kwai.feature.post.api.music.data.MusicSource;
import com.kwai.gifshow.post.api.feature.pendant.PendantAvatarInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.Lyrics;
import com.velbeno.gifshow.model.MagicEmoji;

import app.album.AlbumConstants;
import app.camera.tab.PosterActivityTabInfo;
import app.clip.ClipEditor;
import app.download.DownloadDispatcher2;
import app.model.ModelConfig;
import app.publish.args.PublishArgs;
import app.sticker.ChallengeStickerInfo;
import app.text.TextInfo;
import app.upload.UploadParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Only modelConfig and requestKey are final; every other field can change after construction.
 * Lists, maps and arrays are shared with the builder rather than copied.
 */
public final class PublishParams extends DownloadDispatcher2 {
    /**
     * The constructor does not assign sessionId or isCreated, and the Builder has no fields for
     * them, so they start as null and false.
     */
    public String sessionId;
    public boolean isCreated;
    /**
     * This initializer runs before the constructor body, which then replaces it with the builder's
     * value, itself true unless changed.
     */
    public boolean enableWatermark = true;
    public Context context;
    public int bizType;
    public int shootType;
    public String taskId;
    public String sourcePage;
    public String coverPath;
    public String videoPath;
    public boolean isPhotoMode;
    public boolean isLongVideo;
    public String title;
    /**
     * Boxed here but primitive in the Builder, so construction stores TRUE or FALSE, TRUE by
     * default, and never null.
     */
    public Boolean allowDownload;
    public String schedulePlan;
    public MagicEmoji.MagicFace magicFace;
    public String effectKey;
    public String effectInfo;
    public String locationName;
    public int durationMs;
    public boolean enableRecord;
    public boolean enableStitch;
    public boolean enableDuet;
    public boolean enableStrict;
    public boolean mockFeed;
    public boolean autoPublish;
    public boolean enableShare;
    public boolean isOriginal;
    public String topicName;
    public boolean enableCaption;
    public int videoWidth;
    public int videoHeight;
    public boolean enableFilter;
    /**
     * Also boxed while the Builder field is a primitive defaulting to false, so construction
     * yields a non-null value.
     */
    public Boolean enableEffect;
    public int cropMode;
    public String coverName;
    public boolean enableCover;
    public boolean enableEdit;
    public DownloadStatus downloadStatus;
    public int uploadProgress;
    public int bitrate;
    public MusicInfo musicInfo;
    public MusicSource musicSource;
    public Uri videoUri;
    public String shareLink;
    public boolean enableMultiVideo;
    public String tagGroup;
    public int effectIndex;
    public boolean enableOffline;
    public boolean enableCrop;
    public int filterId;
    public float playSpeed;
    public boolean enableAi;
    public String stickerId;
    public boolean enableSuggest;
    public boolean isPublic;
    public TextInfo textInfo;
    public String templateId;
    public String draftId;
    public CommonDialogConfig backgroundInfo;
    public MagicEmoji.MagicFace filterFace;
    public boolean enableTopic;
    public int scheduleTime;
    /**
     * This is the same list object as the builder's, so edits through either are seen by both and
     * by any other instance built from that builder.
     */
    public ArrayList<Integer> selectedIndexes;
    public String caption;
    public int maxDuration;
    public PendantAvatarInfo avatarInfo;
    public boolean enableSticker;
    /**
     * Final, so it is set once from the builder and cannot be reassigned, though the referenced
     * object may still change; it is null if the builder never set it.
     */
    public final ModelConfig modelConfig;
    public boolean enableShareCaption;
    public boolean isUploaded;
    public Parcelable parcelState;
    public boolean enableContinue;
    public boolean enableClipEdit;
    /**
     * A shared map reference, as with selectedIndexes, and null when the builder left it unset.
     */
    public Map<String, Object> extraParams;
    public int continueType;
    public String bizKey;
    public boolean showAlbumTab;
    public String localPath;
    public boolean enableTagMatch;
    public boolean enableAutoCut;
    public boolean enableTrendy;
    /**
     * Final like modelConfig, copied once from Builder.requestKey and possibly null.
     */
    public final String requestKey;
    public FeatureInfo featureInfo;
    public PopupInfo popupInfo;
    public boolean needCompress;
    public boolean enableTopicPanel;
    public boolean enableLocation;
    public String reportTag;
    public ClipEditor.Options clipInfo;
    public String extraJson;
    public int fps;
    public Serializable extraObject;
    public PosterActivityTabInfo audioInfo;
    public boolean enablePrivateTip;
    public String subject;

    /**
     * Copies the builder's state by reference. build() is the usual entry point, but calling this
     * directly also works and leaves Builder.isBuilt false.
     */
    public PublishParams(PublishParams.Builder builder) {
        // Java runs the parent constructor first, and it receives the same builder. getArgs()
        // below is not declared in this class, so it comes from the parent side.
        super(builder);
        context = builder.context;
        bizType = builder.bizType;
        shootType = builder.shootType;
        taskId = builder.taskId;
        sourcePage = builder.sourcePage;
        coverPath = builder.coverPath;
        videoPath = builder.videoPath;
        isPhotoMode = builder.isPhotoMode;
        isLongVideo = builder.isLongVideo;
        title = builder.title;
        allowDownload = builder.allowDownload;
        schedulePlan = builder.schedulePlan;
        magicFace = builder.magicFace;
        effectKey = builder.effectKey;
        effectInfo = builder.effectInfo;
        locationName = builder.locationName;
        durationMs = builder.durationMs;
        enableRecord = builder.enableRecord;
        enableStitch = builder.enableStitch;
        enableDuet = builder.enableDuet;
        enableStrict = builder.enableStrict;
        mockFeed = builder.mockFeed;
        autoPublish = builder.autoPublish;
        enableShare = builder.enableShare;
        isOriginal = builder.isOriginal;
        topicName = builder.topicName;
        enableCaption = builder.enableCaption;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        enableFilter = builder.enableFilter;
        enableEffect = builder.enableEffect;
        cropMode = builder.cropMode;
        coverName = builder.coverName;
        enableCover = builder.enableCover;
        enableEdit = builder.enableEdit;
        downloadStatus = builder.downloadStatus;
        uploadProgress = builder.uploadProgress;
        bitrate = builder.bitrate;
        musicInfo = builder.musicInfo;
        musicSource = builder.musicSource;
        videoUri = builder.videoUri;
        shareLink = builder.shareLink;
        enableMultiVideo = builder.enableMultiVideo;
        tagGroup = builder.tagGroup;
        effectIndex = builder.effectIndex;
        enableOffline = builder.enableOffline;
        enableCrop = builder.enableCrop;
        filterId = builder.filterId;
        playSpeed = builder.playSpeed;
        enableAi = builder.enableAi;
        stickerId = builder.stickerId;
        enableSuggest = builder.enableSuggest;
        isPublic = builder.isPublic;
        textInfo = builder.textInfo;
        // Overwrites the field initializer with the builder's choice.
        enableWatermark = builder.enableWatermark;
        templateId = builder.templateId;
        draftId = builder.draftId;
        backgroundInfo = builder.backgroundInfo;
        filterFace = builder.filterFace;
        enableTopic = builder.enableTopic;
        scheduleTime = builder.scheduleTime;
        selectedIndexes = builder.selectedIndexes;
        caption = builder.caption;
        maxDuration = builder.maxDuration;
        avatarInfo = builder.avatarInfo;
        enableSticker = builder.enableSticker;
        modelConfig = builder.modelConfig;
        enableShareCaption = builder.enableShareCaption;
        isUploaded = builder.isUploaded;
        parcelState = builder.parcelState;
        enableContinue = builder.enableContinue;
        enableClipEdit = builder.enableClipEdit;
        extraParams = builder.extraParams;
        continueType = builder.continueType;
        bizKey = builder.bizKey;
        showAlbumTab = builder.showAlbumTab;
        localPath = builder.localPath;
        enableTagMatch = builder.enableTagMatch;
        enableAutoCut = builder.enableAutoCut;
        enableTrendy = builder.enableTrendy;
        requestKey = builder.requestKey;
        featureInfo = builder.featureInfo;
        popupInfo = builder.popupInfo;
        needCompress = builder.needCompress;
        enableTopicPanel = builder.enableTopicPanel;
        enableLocation = builder.enableLocation;
        reportTag = builder.reportTag;
        clipInfo = builder.clipInfo;
        extraJson = builder.extraJson;
        fps = builder.fps;
        extraObject = builder.extraObject;
        audioInfo = builder.audioInfo;
        enablePrivateTip = builder.enablePrivateTip;
        subject = builder.subject;
        // Options without a field of their own are handed to the shared argument holder
        PublishArgs args = getArgs();
        // Each option is written whether or not the caller set it, so builder defaults reach the
        // args too. Most are false, 0 or null, clipShowFullVideo is true and the album tabs are
        // AlbumConstants.DEFAULT_ALBUM_TABS.
        args.getHideAICutEntrance().set(builder.hideAICutEntrance);
        args.getHideSmartAlbumEntrance().set(builder.hideSmartAlbumEntrance);
        args.getClipShowFullVideo().set(builder.clipShowFullVideo);
        args.getPublishLocation().set(builder.publishLocation);
        args.getShareInitCaption().set(builder.shareInitCaption);
        args.getDisableShareCaptionEdit().set(builder.disableShareCaptionEdit);
        args.getDisableShareCaptionEditToast().set(builder.disableShareCaptionEditToast);
        // Null when setUploadParam was never called and the field was not assigned directly.
        args.getUploadParamArg().set(builder.uploadParam);
        args.getUploadMockFeedOption().set(builder.uploadMockFeedOption);
        args.getUploadStrictMode().set(builder.uploadStrictMode);
        args.getUploadNoSystemNotification().set(builder.uploadNoSystemNotification);
        args.getUploadPage().set(builder.uploadPage);
        // The int array is passed by reference, so every instance built without setAlbumTabs
        // points at the same DEFAULT_ALBUM_TABS array.
        args.getAlbumTab().set(builder.albumTabs);
        args.getInteractiveStickerType().set(builder.interactiveStickerType);
        args.getChallengeStickerInfo().set(builder.challengeStickerInfo);
    }

    /**
     * A plain holder for the chosen music with its start, end and duration values. It has no
     * logic, so nothing here keeps duration equal to endTime minus startTime.
     */
    public static class MusicInfo {
        public long startTime;
        public String name;
        public Music music;
        public Lyrics lyrics;
        public long endTime;
        public long duration;
    }

    /**
     * A mutable, reusable builder whose public fields may be set directly, since only some have
     * setters. Fields with no counterpart in PublishParams, such as hideAICutEntrance or
     * uploadParam, are routed to PublishArgs by the constructor.
     */
    public static class Builder extends DownloadDispatcher2.Builder {
        public int durationMs;
        public int filterId;
        public boolean enableNotice;
        public boolean enableAi;
        public String stickerId;
        public boolean enableSuggest;
        public boolean enableMultiVideo;
        public boolean enableOffline;
        public String tagGroup;
        public int effectIndex;
        public boolean enableShareCaption;
        public String templateId;
        public CommonDialogConfig backgroundInfo;
        public MagicEmoji.MagicFace filterFace;
        public boolean enableTopic;
        public boolean enableRecord;
        public int scheduleTime;
        public MusicInfo musicInfo;
        public ArrayList<Integer> selectedIndexes;
        public Uri videoUri;
        public String caption;
        public String shareLink;
        public boolean isUploaded;
        public boolean enableTopicPanel;
        public boolean enableContinue;
        public PendantAvatarInfo avatarInfo;
        public Parcelable parcelState;
        public boolean enableClipEdit;
        public int continueType;
        public String bizKey;
        public int uploadProgress;
        public String topicName;
        public String sourcePage;
        public boolean hideAICutEntrance;
        public MusicSource musicSource;
        public boolean hideSmartAlbumEntrance;
        public int videoWidth;
        public String localPath;
        public boolean enableEffect;
        public int videoHeight;
        public String shareInitCaption;
        public boolean enableFilter;
        public String disableShareCaptionEditToast;
        public Map<String, Object> extraParams;
        public boolean isPublic;
        public boolean enableTagMatch;
        public String draftId;
        public TextInfo textInfo;
        public boolean enableAutoCut;
        /**
         * build() sets this to true before the constructor runs, so it stays true even if
         * construction throws, and nothing here resets it.
         */
        public boolean isBuilt;
        public boolean disableShareCaptionEdit;
        public int cropMode;
        public boolean enableTrendy;
        public PopupInfo popupInfo;
        public String requestKey;
        public String taskId;
        public boolean needCompress;
        public ModelConfig modelConfig;
        public String coverPath;
        public String coverName;
        public FeatureInfo featureInfo;
        public String videoPath;
        public int uploadStrictMode;
        public boolean enableSticker;
        public boolean isPhotoMode;
        public int uploadMockFeedOption;
        public String reportTag;
        public boolean isLongVideo;
        public boolean uploadNoSystemNotification;
        public ClipEditor.Options clipInfo;
        public String title;
        public String extraJson;
        public int uploadPage;
        public Location publishLocation;
        public UploadParam uploadParam;
        public Serializable extraObject;
        public boolean enableLocation;
        public PosterActivityTabInfo audioInfo;
        public MagicEmoji.MagicFace magicFace;
        public boolean enableEdit;
        public boolean enablePrivateTip;
        public String effectKey;
        public String schedulePlan;
        public String subject;
        public String effectInfo;
        public boolean enableCrop;
        public int interactiveStickerType;
        public String locationName;
        public int shootType;
        public ChallengeStickerInfo challengeStickerInfo;
        /**
         * Unlike most flags, download is allowed unless turned off, and PublishParams keeps this
         * value in a Boolean.
         */
        public boolean allowDownload = true;
        public boolean enableStitch = false;
        public boolean enableDuet = false;
        public boolean enableStrict = false;
        public boolean mockFeed = false;
        public boolean autoPublish = false;
        public boolean enableShare = false;
        public boolean isOriginal = false;
        public DownloadStatus downloadStatus = null;
        public boolean enableCaption = false;
        /**
         * 1 << 29 equals 536,870,912, the value copied to PublishParams.bitrate when no bitrate is
         * set.
         */
        public int bitrate = 1 << 29;
        public boolean clipShowFullVideo = true;
        /**
         * This is the shared constant array, not a copy, so writing into its elements through any
         * builder or PublishArgs changes the default for all of them.
         */
        public int[] albumTabs = AlbumConstants.DEFAULT_ALBUM_TABS;
        public boolean enableCover = true;
        public float playSpeed = 1;
        public boolean enableWatermark = true;
        /**
         * When no maximum is set, -1 is copied through unchanged, and this class does not
         * interpret it.
         */
        public int maxDuration = -1;
        public boolean showAlbumTab = true;
        /**
         * Integer.MIN_VALUE reaches PublishParams.fps when the caller never sets a rate.
         */
        public int fps = Integer.MIN_VALUE;
        public int bizType;
        public Context context;

        /**
         * Each call returns a new PublishParams, so repeated calls yield distinct instances that
         * share the builder's referenced objects.
         */
        public PublishParams build() {
            // A hotfix patch may supply the result instead
            Object result = PatchProxy.apply(null, this, PublishParams.Builder.class, "83");
            // PatchProxyResult.class marks that no patch applies. Any other result is cast and
            // returned, which skips both isBuilt and the constructor.
            if (result != PatchProxyResult.class) {
                return (PublishParams) result;
            }
            this.isBuilt = true;
            return new PublishParams(this);
        }

        /**
         * Replaces the array reference. Passing null stores null, which the constructor then
         * writes into PublishArgs.
         */
        public Builder setAlbumTabs(int[] albumTabs) {
            // Unlike the boolean and int setters, this one and setUploadParam call PatchProxy
            // without checking isSupport first.
            Object result = PatchProxy.applyOneRefs(albumTabs, this, PublishParams.Builder.class, "28");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            this.albumTabs = albumTabs;
            return this;
        }

        public Builder setHideAiCutEntrance(boolean hideAiCut) {
            // isSupport gates the lookup, so the primitive argument reaches applyOneRefs only when
            // patching is supported for this class.
            if (PatchProxy.isSupport(PublishParams.Builder.class)) {
                Object result = PatchProxy.applyOneRefs(hideAiCut, this, PublishParams.Builder.class, "29");
                if (result != PatchProxyResult.class) {
                    return (Builder) result;
                }
            }
            this.hideAICutEntrance = hideAiCut;
            return this;
        }

        public Builder setUploadMockFeedOption(int option) {
            if (PatchProxy.isSupport(PublishParams.Builder.class)) {
                Object result = PatchProxy.applyOneRefs(option, this, PublishParams.Builder.class, "25");
                if (result != PatchProxyResult.class) {
                    return (Builder) result;
                }
            }
            this.uploadMockFeedOption = option;
            return this;
        }

        public Builder setUploadParam(UploadParam param) {
            Object result = PatchProxy.applyOneRefs(param, this, PublishParams.Builder.class, "20");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            this.uploadParam = param;
            return this;
        }

        public Builder setUploadStrictMode(int mode) {
            if (PatchProxy.isSupport(PublishParams.Builder.class)) {
                Object result = PatchProxy.applyOneRefs(mode, this, PublishParams.Builder.class, "27");
                if (result != PatchProxyResult.class) {
                    return (Builder) result;
                }
            }
            this.uploadStrictMode = mode;
            return this;
        }

        /**
         * Leaves context null, and the constructor copies that null into PublishParams.context.
         */
        public Builder(int bizType) {
            this.bizType = bizType;
        }

        /**
         * Returns void, so it cannot be chained, and unlike the other setters shown it has no
         * patch hook.
         */
        public void setShareInitCaption(String shareInitCaption) {
            this.shareInitCaption = shareInitCaption;
        }

        /**
         * Same as Builder(int) but also stores the Context, which PublishParams keeps by
         * reference.
         */
        public Builder(Context context, int bizType) {
            this.context = context;
            this.bizType = bizType;
        }

        /**
         * Lets DownloadDispatcher2.Builder code obtain this instance through its own builder type.
         */
        @Override
        public DownloadDispatcher2.Builder self() {
            return this;
        }
    }
}
