package com.velbeno.gifshow.entity;

import java.io.Serializable;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;

/** A photo or video of the feed. */
public class QPhoto implements Serializable, model.BaseModel {
    private static final long serialVersionUID = 1L;

    public String mPhotoId;
    public FusionInfo mFusionInfo;
    /** How the item's commerce (PLC) entry is shown; null when it has none. */
    public PlcEntryStyleInfo mPlcEntryStyleInfo;
    /** The feed this item wraps. */
    public BaseFeed mEntity;

    public FusionInfo getFusionInfo() {
        return mFusionInfo;
    }

    public String getPhotoId() {
        return mPhotoId;
    }

    private com.kuaishou.android.model.mix.VideoMeta videoMeta() {
        return mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.VideoMeta.class);
    }

    private com.kwai.video.player.mid.manifest.v2.KwaiManifest manifest() {
        com.kuaishou.android.model.mix.VideoMeta meta = videoMeta();
        return meta == null ? null : meta.mMediaManifest;
    }

    /** The first video CDN URL of the photo's video meta; null when it has none. */
    public com.velbeno.gifshow.model.CDNUrl getDefaultVideoCdnUrl() {
        com.kuaishou.android.model.mix.VideoMeta meta = videoMeta();
        return meta == null || meta.mVideoUrls == null || meta.mVideoUrls.length == 0 ? null : meta.mVideoUrls[0];
    }

    /** Whether the video is fused from several plays. */
    public boolean isFusionVideo() {
        com.kuaishou.android.model.mix.VideoMeta meta = videoMeta();
        FusionInfo info = meta != null && meta.mFusionInfo != null ? meta.mFusionInfo : mFusionInfo;
        return info != null && info.mPlays != null && !info.mPlays.isEmpty();
    }

    /** Whether fused videos are fetched through the player SDK (switch, off by default). */
    public boolean enableFusionSDKFetch() {
        return com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getBooleanValue("enableFusionSDKFetch", false);
    }

    public boolean isPayCourse() {
        return mEntity instanceof com.kuaishou.android.model.feed.VideoFeed && ((com.kuaishou.android.model.feed.VideoFeed) mEntity).isPayCourse();
    }

    /** Whether the video is a paid episode of a series (it has tube pay info). */
    public boolean isSerialPayPhoto() {
        com.kuaishou.android.model.mix.VideoMeta meta = videoMeta();
        return meta != null && meta.mTubePhotoPayInfo != null;
    }

    /** Whether the video's manifest is HLS (business type 1). */
    public boolean isHlsVideo() {
        com.kwai.video.player.mid.manifest.v2.KwaiManifest manifest = manifest();
        return manifest != null && manifest.mBusinessType == 1;
    }

    /** Whether the video's manifest holds several representations (business type 2). */
    public boolean useMultiRateV2() {
        com.kwai.video.player.mid.manifest.v2.KwaiManifest manifest = manifest();
        return manifest != null && manifest.mBusinessType == 2;
    }

    public PlcEntryStyleInfo getPlcEntryStyleInfo() {
        return mPlcEntryStyleInfo;
    }

    /** Whether this item is a live stream rather than a photo or video. */
    public boolean isLiveStream() {
        return mEntity instanceof LiveStreamFeed;
    }

    /** Whether the photo's feed item carries an advertisement. */
    public boolean isAd() {
        return mEntity != null && mEntity.getModel(PhotoAdvertisement.class) != null;
    }

    /** An article (text and pictures) rather than a video: its entity carries an "articleMeta" part. */
    public boolean isArticle() {
        return mEntity != null && mEntity.getPartData("articleMeta") != null;
    }

    /** The photo's author (its feed's User model); null without one. */
    public com.kwai.framework.model.user.User getUser() {
        return mEntity == null ? null : mEntity.getModel(com.kwai.framework.model.user.User.class);
    }

    /** The id of the photo's author (its feed's User model); null without one. */
    public String getUserId() {
        com.kwai.framework.model.user.User user = mEntity == null ? null : mEntity.getModel(com.kwai.framework.model.user.User.class);
        return user == null ? null : user.getId();
    }

    /** The exp tag the server gave the item (its common meta's); null without common meta. */
    public String getServerExpTag() {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        return meta == null ? null : meta.mServerExpTag;
    }

    /** Takes the models of the same photo as the server sent it again, over the ones held. */
    public void updateWithServer(QPhoto fetched) {
        if (fetched == null || fetched.mEntity == null) {
            return;
        }
        if (mEntity == null) {
            mEntity = fetched.mEntity;
        } else {
            mEntity.models.putAll(fetched.mEntity.models);
        }
    }

    /** Whether this item is a video. */
    /** Set once the item's real show has been reported. */
    public transient boolean mRecShowed;

    /** Set once this item's cover has been handed to the disk cache prefetch. */
    public transient boolean mCoverPrefetched;

    public boolean isCoverPrefetched() {
        return mCoverPrefetched;
    }

    public void setCoverPrefetched(boolean coverPrefetched) {
        mCoverPrefetched = coverPrefetched;
    }

    /** The cover of this item, null without an entity. */
    public com.kuaishou.android.model.mix.CoverMeta getCoverMeta() {
        return mEntity == null ? null : app.feed.FeedUtils.getCoverMeta(mEntity);
    }

    public boolean isRecShowed() {
        return mRecShowed;
    }

    public void setRecShowed(boolean recShowed) {
        mRecShowed = recShowed;
    }

    /** Whether this item is a picture (single or atlas) feed. */
    public boolean isImageType() {
        return mEntity instanceof com.kuaishou.android.model.feed.ImageFeed;
    }

    public boolean isVideoType() {
        return mEntity instanceof com.kuaishou.android.model.feed.VideoFeed;
    }

    /** Whether this item is a KTV (sing-along) song. */
    public boolean isKtvSong() {
        return mEntity != null && mEntity.getPartData("ktvInfo") != null;
    }

    /** The search session the item was found in, or null. */
    public String getSearchSessionId() {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        return meta == null ? null : meta.mSearchSessionId;
    }

    private com.kuaishou.android.model.mix.CommonMeta commonMeta() {
        return mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.CommonMeta.class);
    }

    /** Sets the item's position in its page (its common meta's position); no-op without common meta. */
    public void setPositionInPage(int position) {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        if (meta != null) {
            meta.mPosition = position;
        }
    }

    public void setFeedStreamType(int streamType) {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        if (meta != null) {
            meta.mFeedStreamType = streamType;
        }
    }

    public void setListLoadSequenceID(String llsid) {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        if (meta != null) {
            meta.mListLoadSequenceID = llsid;
        }
    }

    /** Sets the page source the item was loaded from, written "p" + source (the feed key's last part). */
    public void setSource(int source) {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        if (meta != null) {
            meta.mSource = "p" + source;
        }
    }

    public String getExpTag() {
        return mEntity == null ? null : app.feed.FeedUtils.getExpTag(mEntity);
    }

    /** Whether the item continues an EyeMax (full-screen splash) ad: its feed carries the splash info. */
    public boolean isEyeMax() {
        return mEntity != null && mEntity.getModel(com.kuaishou.android.model.ads.SplashInfo.class) != null;
    }

    /** Whether the item's type is unknown to the app (no entity, or a feed no type matches). */
    public boolean isUnknownType() {
        return mEntity == null || com.kuaishou.android.model.feed.PhotoType.fromFeed(mEntity) == com.kuaishou.android.model.feed.PhotoType.UNKNOWN;
    }

    /** The server parameter sent back with the photo's comment requests; null without common meta. */
    public String getTransferParam() {
        com.kuaishou.android.model.mix.CommonMeta meta = commonMeta();
        return meta == null ? null : meta.mTransparentParam;
    }

    /** The photo's comment count; 0 when its feed has no photo meta. */
    public int numberOfComments() {
        com.kuaishou.android.model.mix.DalteNia meta = mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.DalteNia.class);
        return meta == null ? 0 : meta.mCommentCount;
    }

    public BaseFeed getEntity() {
        return mEntity;
    }

    /** The author's name; null without an author. */
    public String getUserName() {
        com.kwai.framework.model.user.User user = getUser();
        return user == null ? null : user.mName;
    }

    public String getCaption() {
        com.kuaishou.android.model.mix.CommonMeta meta = mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.CommonMeta.class);
        return meta == null ? null : meta.mCaption;
    }

    public com.velbeno.gifshow.log.model.FeedLogCtx getFeedLogCtx() {
        com.kuaishou.android.model.mix.CommonMeta meta = mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.CommonMeta.class);
        return meta == null ? null : meta.mFeedLogCtx;
    }

    /** The business type of the commerce (PLC) entry; 0 without one. */
    public int getPlcType() {
        PlcEntryStyleInfo info = getPlcEntryStyleInfo();
        return info == null ? 0 : info.mBizType;
    }

    public com.kuaishou.android.model.mix.ImageMeta.Atlas getAtlasInfo() {
        com.kuaishou.android.model.mix.ImageMeta meta = mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.ImageMeta.class);
        return meta == null ? null : meta.mAtlas;
    }

    /** The atlas's music on each of its CDNs; null without atlas or music. */
    public com.velbeno.gifshow.model.CDNUrl[] getAtlasMusicCdn() {
        com.kuaishou.android.model.mix.ImageMeta.Atlas atlas = getAtlasInfo();
        if (atlas == null || atlas.mMusic == null || atlas.mCdnList == null) {
            return null;
        }
        com.velbeno.gifshow.model.CDNUrl[] urls = new com.velbeno.gifshow.model.CDNUrl[atlas.mCdnList.length];
        for (int i = 0; i < urls.length; i++) {
            String cdn = atlas.mCdnList[i] == null ? null : atlas.mCdnList[i].mCdn;
            urls[i] = new com.velbeno.gifshow.model.CDNUrl(cdn, "https://" + cdn + atlas.mMusic);
        }
        return urls;
    }

    public com.kuaishou.android.model.mix.ImageMeta.SinglePicture getSinglePicture() {
        com.kuaishou.android.model.mix.ImageMeta meta = mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.ImageMeta.class);
        return meta == null ? null : meta.mSinglePicture;
    }

    public com.velbeno.gifshow.model.CDNUrl[] getSinglePictureMusicCdn() {
        com.kuaishou.android.model.mix.ImageMeta.SinglePicture picture = getSinglePicture();
        return picture == null ? null : picture.mMusicCdnUrls;
    }

    /** The accompaniment of a KTV song: the music of the photo's karaoke part; null without one. */
    public com.velbeno.gifshow.model.CDNUrl[] getKtvMusicCdn() {
        Object ktv = mEntity == null ? null : mEntity.getPartData("ktvInfo");
        return ktv instanceof com.velbeno.gifshow.model.CDNUrl[] ? (com.velbeno.gifshow.model.CDNUrl[]) ktv : null;
    }

    /** Whether the signed-in user posted this photo. */
    public boolean isMine() {
        String userId = getUserId();
        return userId != null && userId.equals(com.kwai.framework.model.user.QCurrentUser.ME.getId());
    }

    public java.util.List<com.velbeno.gifshow.model.SimpleMagicFace> getMagicFaces() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta == null ? null : meta.mMagicFaces;
    }

    public com.kuaishou.android.model.music.Music getMusic() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta == null ? null : meta.mMusic;
    }

    public com.kuaishou.android.model.mix.SameFrameInfo getSameFrameInfo() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta == null ? null : meta.mSameFrameInfo;
    }

    public flashphoto.FlashPhotoTemplate getFlashPhotoTemplate() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta == null ? null : meta.mFlashPhotoTemplate;
    }

    public boolean disableTranscodeHiddenUserInfo() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta != null && meta.mDisableTranscodeHiddenUserInfo;
    }

    /** Whether the photo takes comments: not when its meta says the author turned them off. */
    public boolean isAllowComment() {
        com.kuaishou.android.model.mix.DalteNia meta = getDalteNia();
        return meta == null || !meta.mCommentDisabled;
    }

    /** The feed's commerce entry, null when the feed has none. */
    public com.kuaishou.android.model.mix.DalteNia getDalteNia() {
        return mEntity == null ? null : mEntity.getModel(com.kuaishou.android.model.mix.DalteNia.class);
    }

    /** The post status of a photo being posted; null for a photo that is not. */
    public com.velbeno.gifshow.postwork.PostStatus mFeedStatus;

    public com.velbeno.gifshow.postwork.PostStatus getFeedStatus() {
        return mFeedStatus;
    }
}
