/*
 * Static helpers read, write and classify feed objects whose data is spread over typed parts
 * fetched with getModel(Class): CommonMeta, VideoMeta, ImageMeta, CoverMeta, DalteNia,
 * LiveStreamModel, User and AppletsMeta. A feed's kind is decided either by instanceof on the feed
 * class or by comparing a PhotoType. Part fields are read and written either directly or by
 * handing one of the small single-part accessors at the end of the class to FeedMetaLookup's map,
 * mapBoolean, mapLong or mapString. Methods that call PatchProxy first offer their arguments under
 * a string key and skip their own body when a replacement answers. Several checks call one
 * another, so fusion info, manifests and the photo type feed into the duration, long-video, stereo
 * and applets answers.
 */
package app.feed;

import video.VideoUrlResolver;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.feed.ActivityTemplateFeed;
import com.kuaishou.android.model.feed.AppletsFeed;
import com.kuaishou.android.model.feed.FindTkFeed;
import com.kuaishou.android.model.feed.HotInsertFeed;
import com.kuaishou.android.model.feed.IMMessageLocalFeed;
import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LocationPermissionFeed;
import com.kuaishou.android.model.feed.MerchantRecommendUserFeed;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.SpecialFeed;
import com.kuaishou.android.model.feed.TemplateFeed;
import com.kuaishou.android.model.feed.TextBannerFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.AppletsMeta;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.FusionInfo;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.ImageMetaExt;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.ShareToFollowModel;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.components.feedmodel.feed.KaraokeModel;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

import com.google.common.base.Optional;

import feedmeta.FeedMetaLookup;

import app.misc2.LongParser;

import util.StringUtils;

import config.RaldeLio;

import merchant.MerchantUserChecker;

/**
 * FeedUtils has no fields and only static methods. Every value it reads or writes lives in the
 * parts a feed returns from getModel, so a setter here changes the same part object that later
 * getters on that feed read back. The feed-level methods come in three shapes: instanceof checks
 * on the feed class, photo-type comparisons, and part lookups that pass an accessor from the
 * bottom of the class to FeedMetaLookup.
 */
public final class FeedUtils {
    /** The photo entity of the feed: the feed itself, holding its parts by name. */
    public static entities.PhotoEntity getPhotoEntity(BaseFeed baseFeed) {
        return baseFeed;
    }

    @androidx.annotation.NonNull
    public static PhotoType getPhotoType(BaseFeed baseFeed) {
        // applyOneRefs receives the argument and this method's string key. If it returns anything
        // other than the PatchProxyResult.class sentinel, that value is cast and returned in place
        // of the body below. The rest of the method runs only when no replacement answers, and
        // every guarded method below follows this same shape.
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (PhotoType) result;
        }
        // isMomentFeed and isCommodityFeed compare against this method's result, so a patch
        // answering key "1" changes their answers too. Most other photo-type checks use
        // PhotoTypes.getPhotoTypeOrUnknown instead.
        return PhotoType.fromFeed(baseFeed);
    }

    /**
     * Returns the boxed Long from VideoMeta. The method reference FeedUtils::getDuration inside
     * getDuration(BaseFeed) resolves to this overload, because FeedMetaLookup.mapLong hands it a
     * VideoMeta.
     */
    public static Long getDuration(VideoMeta videoMeta) {
        return videoMeta.mDuration;
    }

    public static FusionInfo getFusionInfoOf(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "162");
        if (result != PatchProxyResult.class) {
            return (FusionInfo) result;
        }
        // The FusionInfo is read from the feed's VideoMeta part through getFusionInfo(VideoMeta).
        // isVideoFeedWithFusion and getDuration(BaseFeed) both build on this lookup, so a patch
        // under key "162" reaches them as well.
        return FeedMetaLookup.map(feed, VideoMeta.class, FeedUtils::getFusionInfo);
    }

    public static CDNUrl[] getCoverCdnUrls(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "89");
        if (result != PatchProxyResult.class) {
            return (CDNUrl[]) result;
        }
        // The cover URL array comes from CoverMeta.mCoverUrls through getCoverUrls(CoverMeta);
        // this method only routes the feed's CoverMeta to that accessor.
        return FeedMetaLookup.map(feed, CoverMeta.class, FeedUtils::getCoverUrls);
    }

    public static ImageMeta.AtlasCoverSize[] getAtlasCoverSizes(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "135");
        if (result != PatchProxyResult.class) {
            return (ImageMeta.AtlasCoverSize[]) result;
        }
        // ImageMetaExt.getAtlasSizes does the work on the feed's ImageMeta; no checks are added
        // here.
        return FeedMetaLookup.map(baseFeed, ImageMeta.class, ImageMetaExt::getAtlasSizes);
    }

    public static List<CDNUrl> getAtlasCdnUrls(@androidx.annotation.NonNull BaseFeed baseFeed, int index) {
        // Unlike the one-argument methods, this one checks PatchProxy.isSupport before calling
        // applyTwoRefs. The two-argument patch call is therefore made only when isSupport reports
        // true.
        if (PatchProxy.isSupport(FeedUtils.class)) {
            Object result = PatchProxy.applyTwoRefs(baseFeed, index, null, FeedUtils.class, "134");
            if (result != PatchProxyResult.class) {
                return (List) result;
            }
        }
        // The lambda captures index and calls getAtlasPhotoCdn(index, meta), which passes them to
        // ImageMetaExt.getAtlasPhotoCdn in the order (meta, index). Any bounds handling for index
        // is left to ImageMetaExt.
        return FeedMetaLookup.map(baseFeed, ImageMeta.class, imageMeta -> getAtlasPhotoCdn(index, imageMeta));
    }

    public static KwaiManifest getMediaManifest(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "133");
        if (result != PatchProxyResult.class) {
            return (KwaiManifest) result;
        }
        // isAppletsWithManifest and hasStereo also call this method, so a patch under key "133"
        // changes their answers as well.
        return FeedMetaLookup.map(feed, VideoMeta.class, FeedUtils::getMediaManifest);
    }

    public static void setMediaManifest(@androidx.annotation.NonNull BaseFeed feed, @androidx.annotation.NonNull KwaiManifest kwaiManifest) {
        // When applyVoidTwoRefs returns true, a patch has handled the call, and the body below
        // never touches VideoMeta.
        if (PatchProxy.applyVoidTwoRefs(feed, kwaiManifest, null, FeedUtils.class, "132")) {
            return;
        }
        // The new manifest goes to FeedMetaLookup.map wrapped in a ManifestApplier, which serves
        // as the mapper over the feed's VideoMeta. The value that map returns is not used.
        FeedMetaLookup.map(feed, VideoMeta.class, new ManifestApplier(kwaiManifest));
    }

    public static String getShowPos(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "199");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // mapString is used here instead of map, so a missing DalteNia is resolved by
        // FeedMetaLookup's string variant, not by a raw null.
        return FeedMetaLookup.mapString(feed, DalteNia.class, FeedUtils::getShowPos);
    }

    public static void setShowPos(@androidx.annotation.NonNull BaseFeed feed, String str) {
        if (PatchProxy.applyVoidTwoRefs(feed, str, null, FeedUtils.class, "200")) {
            return;
        }
        // This mirrors setMediaManifest: StringApplier carries the text as the mapper over
        // DalteNia, and the value map returns is not used. getShowPos reads the same part back.
        FeedMetaLookup.map(feed, DalteNia.class, new StringApplier(str));
    }

    public static FusionInfo getFusionInfo(VideoMeta videoMeta) {
        return videoMeta.mFusionInfo;
    }

    public static void setFusionInfo(@androidx.annotation.NonNull BaseFeed feed, FusionInfo fusionInfo) {
        if (PatchProxy.applyVoidTwoRefs(feed, fusionInfo, null, FeedUtils.class, "163")) {
            return;
        }
        // No null check is made on fusionInfo here. What reaches VideoMeta is decided by
        // FusionInfoApplier, and later reads through getFusionInfoOf see the result.
        FeedMetaLookup.map(feed, VideoMeta.class, new FusionInfoApplier(fusionInfo));
    }

    public static boolean isLiveStreamFeed(@androidx.annotation.NonNull BaseFeed feed) {
        // The instanceof checks below take no PatchProxy detour, so each answer depends only on
        // the feed's runtime class. A null feed gives false.
        return feed instanceof LiveStreamFeed;
    }

    public static boolean isSpecialFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof SpecialFeed;
    }

    public static boolean isTemplateFeed(@androidx.annotation.NonNull BaseFeed feed) {
        // Two classes count as template feeds. An instance of TemplateFeed or of
        // ActivityTemplateFeed, including their subclasses, passes.
        return feed instanceof TemplateFeed || feed instanceof ActivityTemplateFeed;
    }

    public static boolean isImageFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof ImageFeed;
    }

    public static boolean isVideoFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof VideoFeed;
    }

    public static boolean isLocationPermissionFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof LocationPermissionFeed;
    }

    public static boolean isTextBannerFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof TextBannerFeed;
    }

    public static boolean isAppletsFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof AppletsFeed;
    }

    public static boolean isHotInsertFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof HotInsertFeed;
    }

    public static boolean isFindTkFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof FindTkFeed;
    }

    public static boolean isImMessageLocalFeed(@androidx.annotation.NonNull BaseFeed feed) {
        return feed instanceof IMMessageLocalFeed;
    }

    public static boolean isInterestManagementFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "112");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The PhotoType enum constants are compared with ==, which holds because each constant is
        // a single instance. The same comparison shape repeats in the PhotoTypes-based checks
        // below.
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.INTEREST_MANAGEMENT_FEED;
    }

    public static boolean isInterestManagementV3Feed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "113");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.INTEREST_MANAGEMENT_V3_FEED;
    }

    public static boolean isInterestLabelsFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "114");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.INTEREST_LABELS_FEED;
    }

    public static boolean isInviteFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "115");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.INVITE_PAGE_FEED;
    }

    public static boolean isCurrentUserFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "65");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The current user's id is the receiver of equals. A feed with no User, where getUserId
        // returns null, therefore compares as false rather than throwing, as long as the current
        // user's id is itself non-null.
        return QCurrentUser.me().getId().equals(getUserId(feed));
    }

    public static boolean isLocalFuncTemplateFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "105");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.LOCAL_FUNC_TEMPLATE_FEED;
    }

    public static boolean isLocalCoverAggregateFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "111");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.LOCAL_COVER_AGGREGATE_FEED;
    }

    public static boolean isAppletsWithManifest(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "109");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The && short-circuits, so the manifest lookup runs only for AppletsFeed instances. An
        // applets feed whose VideoMeta holds no manifest gives false.
        return isAppletsFeed(feed) && getMediaManifest(feed) != null;
    }

    public static boolean isChannelFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "110");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // getPhotoTypeOrUnknown is called up to three times, and the || chain stops at the first
        // match. For example, a CHANNEL_RANK_FEED needs one call, while any non-channel type needs
        // all three.
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.CHANNEL_RANK_FEED
                || PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.CHANNEL_SERIAL_FEED
                || PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.CHANNEL_TEMPLATE_FEED;
    }

    public static boolean isArticleFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "104");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.ARTICLE_FEED;
    }

    public static boolean isBoundaryFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "145");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.BOUNDARY;
    }

    public static boolean isBackgroundPlayFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "93");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The flag comes from CommonMeta.mIsBackgroundPlayPhoto through a Boolean-returning
        // accessor. How a missing CommonMeta or a null flag becomes a boolean is decided by
        // mapBoolean.
        return FeedMetaLookup.mapBoolean(feed, CommonMeta.class, FeedUtils::getBackgroundPlayPhoto);
    }

    public static boolean isFeedStreamTypeTwo(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "95");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // This reads the same field as getFeedStreamType but tests for exactly 2. A missing
        // CommonMeta gives false here, just as getFeedStreamType falls back to 0.
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta == null || commonMeta.mFeedStreamType != 2) {
            return false;
        }
        return true;
    }

    public static boolean isKaraokeImageFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "98");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Both conditions are required: karaoke info on the DalteNia, and the ImageFeed class. The
        // karaoke lookup runs first, so it is performed even for feeds that are not ImageFeed.
        return getKaraokeInfo(feed) != null && isImageFeed(feed);
    }

    public static boolean isMomentFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "125");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The comparison is against getPhotoType, which uses PhotoType.fromFeed, not
        // PhotoTypes.getPhotoTypeOrUnknown, so a patch under key "1" affects this answer.
        return getPhotoType(feed) == PhotoType.MOMENT;
    }

    public static boolean isCommodityFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "127");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return getPhotoType(feed) == PhotoType.COMMODITY_FEED;
    }

    public static boolean isLongPhotos(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "129");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The long-photo, single-photo and atlas checks each delegate to ImageMetaExt on the
        // feed's ImageMeta. Whether these three categories exclude one another is decided there,
        // not here.
        return FeedMetaLookup.mapBoolean(feed, ImageMeta.class, ImageMetaExt::isLongPhotos);
    }

    public static boolean isSinglePhotoFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "165");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return FeedMetaLookup.mapBoolean(feed, ImageMeta.class, ImageMetaExt::isSinglePhoto);
    }

    public static boolean isAtlasFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "128");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return FeedMetaLookup.mapBoolean(feed, ImageMeta.class, ImageMetaExt::isAtlasPhotos);
    }

    public static boolean isLongVideoFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "182");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // When RaldeLio is enabled, every feed is reported as long video. That includes feeds
        // with no VideoMeta at all.
        if (RaldeLio.isEnabled()) {
            return true;
        }
        // Fusion info takes precedence over the VideoMeta flag: a feed with any FusionInfo is
        // reported as long video even if mIsLongVideo is false. mIsLongVideo decides only when
        // there is no fusion info.
        if (isVideoFeedWithFusion(feed)) {
            return true;
        }
        return FeedMetaLookup.mapBoolean(feed, VideoMeta.class, FeedUtils::getLongVideo);
    }

    public static boolean isMusicLikeFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "122");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The VideoMeta check runs first, and the LiveStreamModel check runs only when it is
        // false. A feed counts as music-like when either part's mIsMusicFeed flag says so.
        return isMusicFeed(feed) || isLiveMusicFeed(feed);
    }

    public static boolean isMusicFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "123");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return FeedMetaLookup.mapBoolean(feed, VideoMeta.class, FeedUtils::getMusicFeed);
    }

    public static boolean isLiveMusicFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "124");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // getMusicFeed is overloaded. Here the LiveStreamModel overload is chosen, because that is
        // the part class passed to mapBoolean.
        return FeedMetaLookup.mapBoolean(feed, LiveStreamModel.class, FeedUtils::getMusicFeed);
    }

    public static boolean isMoodFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "159");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The raw int mType of CommonMeta is decoded with PhotoType.fromInt, bypassing both
        // getPhotoType and PhotoTypes. The result of getModel is dereferenced directly, so the
        // feed must carry a CommonMeta; isLivePlaybackFeed below works the same way.
        return PhotoType.fromInt(feed.getModel(CommonMeta.class).mType) == PhotoType.MOOD;
    }

    public static boolean isLivePlaybackFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "158");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoType.fromInt(feed.getModel(CommonMeta.class).mType) == PhotoType.LIVE_PLAYBACK;
    }

    public static boolean isDeduplicatedVideo(QPhoto qPhoto) {
        CommonMeta commonMeta;
        Object result = PatchProxy.applyOneRefs(qPhoto, null, FeedUtils.class, "218");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The guards short-circuit in order: null photo, null entity, non-video type, missing
        // CommonMeta, then the mDeduplication flag. The CommonMeta is assigned inside the
        // condition, so it is fetched once and only after the photo is known to be a video. true
        // is returned only when every guard passes.
        if (qPhoto == null || qPhoto.mEntity == null || !qPhoto.isVideoType() || (commonMeta = qPhoto.mEntity.getModel(CommonMeta.class)) == null || !commonMeta.mDeduplication) {
            return false;
        }
        return true;
    }

    public static boolean isMerchantRecommendUser(BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "203");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The instanceof test also turns a null baseFeed into false. It guards the cast, so
        // MerchantUserChecker.check only ever receives MerchantRecommendUserFeed instances.
        if (!(baseFeed instanceof MerchantRecommendUserFeed)) {
            return false;
        }
        return MerchantUserChecker.check((MerchantRecommendUserFeed) baseFeed);
    }

    public static boolean isDisableLivePreview(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "160");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return FeedMetaLookup.mapBoolean(feed, LiveStreamModel.class, FeedUtils::getDisableLivePreview);
    }

    public static boolean isFromCache(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "131");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The cache flag and the like-animation flag are both read from DalteNia, not from
        // CommonMeta, each through its own Boolean accessor.
        return FeedMetaLookup.mapBoolean(feed, DalteNia.class, FeedUtils::getFromCache);
    }

    public static boolean isDisableLikeAnimations(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "188");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return FeedMetaLookup.mapBoolean(feed, DalteNia.class, FeedUtils::getDisableLikeAnimations);
    }

    public static boolean isReminderFriendPymkBigcardFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "207");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.REMINDER_FRIEND_PYMK_BIGCARD_FEED;
    }

    public static boolean isVideoFeedWithFusion(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "164");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // A non-null FusionInfo is the whole test. Any FusionInfo, even one whose mDuration is 0,
        // makes the feed count as fused, and that then overrides the duration and long-video
        // answers.
        return getFusionInfoOf(feed) != null;
    }

    public static boolean isReminderRecommendUserListFeed(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "204");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.REMINDER_RECOMMEND_USER_LIST_FEED;
    }

    public static boolean isNasaFeaturedRecommendUser(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "201");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoTypes.getPhotoTypeOrUnknown(feed) == PhotoType.NASA_FEATURED_RECOMMEND_USER;
    }

    public static boolean hasTubePhotoPayInfo(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "107");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // getModel is called a second time to read the field. The && stops before that second call
        // when the first one returns null.
        return feed.getModel(VideoMeta.class) != null && feed.getModel(VideoMeta.class).mTubePhotoPayInfo != null;
    }

    public static boolean isCloseLive(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "9");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // mIsCloseLive is read straight from getModel with no null check, so the feed must carry a
        // CommonMeta. The same holds for getDirection, getRecoLabel, setPullDownRefreshTime and
        // setCloseLive below.
        return baseFeed.getModel(CommonMeta.class).mIsCloseLive;
    }

    public static int getPosition(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // 0 is returned both when CommonMeta is missing and when the stored position is 0, so a
        // caller cannot tell these two cases apart.
        CommonMeta commonMeta = baseFeed.getModel(CommonMeta.class);
        return commonMeta == null ? 0 : commonMeta.mPosition;
    }

    public static int getDirection(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "10");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return baseFeed.getModel(CommonMeta.class).mDirection;
    }

    public static String getRecoLabel(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "11");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return baseFeed.getModel(CommonMeta.class).recoLabel;
    }

    public static void setPosition(@androidx.annotation.NonNull BaseFeed baseFeed, int i) {
        // isSupport is checked before applyVoidTwoRefs, and the && means the patch call runs only
        // when isSupport is true. The write goes ahead when either check is false.
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(baseFeed, i, null, FeedUtils.class, "4")) {
            return;
        }
        // The lambda routes to setPosition(int, CommonMeta), which writes mPosition and returns
        // the boxed value so it fits as a mapper. getPosition then reads that field back.
        FeedMetaLookup.map(baseFeed, CommonMeta.class, commonMeta -> setPosition(i, commonMeta));
    }

    public static void setPullDownRefreshTime(@androidx.annotation.NonNull BaseFeed baseFeed, int i) {
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(baseFeed, i, null, FeedUtils.class, "6")) {
            return;
        }
        baseFeed.getModel(CommonMeta.class).mPullDownRefreshTime = i;
    }

    public static void setCloseLive(@androidx.annotation.NonNull BaseFeed baseFeed, boolean z) {
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(baseFeed, z, null, FeedUtils.class, "8")) {
            return;
        }
        baseFeed.getModel(CommonMeta.class).mIsCloseLive = z;
    }

    public static void setCurrentPosition(@androidx.annotation.NonNull BaseFeed baseFeed, int i) {
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(baseFeed, i, null, FeedUtils.class, "16")) {
            return;
        }
        // The write goes through getCommonMeta, so a patch under key "56" decides which CommonMeta
        // receives it. The rank-feature methods, getCaption and getCaptionToComment also depend on
        // that same method.
        getCommonMeta(baseFeed).mCurrentPosition = i;
    }

    public static long getPredictWatchTime(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "23");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        CommonMeta commonMeta = baseFeed.getModel(CommonMeta.class);
        return commonMeta == null ? 0 : commonMeta.mPredictWatchTime;
    }

    public static long getRankFeatureValue(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "37");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // getRankFeatures() is called on every access. value and flag are written to, and read
        // from, whatever object it returns.
        return getCommonMeta(feed).getRankFeatures().value;
    }

    public static void setRankFeatureValue(@androidx.annotation.NonNull BaseFeed feed, long j) {
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(feed, j, null, FeedUtils.class, "36")) {
            return;
        }
        getCommonMeta(feed).getRankFeatures().value = j;
    }

    public static void setRankFeatureFlag(@androidx.annotation.NonNull BaseFeed feed, boolean z) {
        if (PatchProxy.isSupport(FeedUtils.class) && PatchProxy.applyVoidTwoRefs(feed, z, null, FeedUtils.class, "33")) {
            return;
        }
        getCommonMeta(feed).getRankFeatures().flag = z;
    }

    public static ShareToFollowModel getShareToFollowModel(@androidx.annotation.NonNull BaseFeed feed) {
        // The local starts as null and is replaced only when DalteNia exists. The same
        // null-default shape repeats in getListLoadSequenceId, getServerExpTag, getExpTag,
        // getFeedLogCtx, getReportContext, getRealActionSubBizTag and getUserId.
        ShareToFollowModel shareToFollowModel = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "72");
        if (result != PatchProxyResult.class) {
            return (ShareToFollowModel) result;
        }
        DalteNia dalteNia = feed.getModel(DalteNia.class);
        if (dalteNia != null) {
            shareToFollowModel = dalteNia.mShareToFollowModel;
        }
        return shareToFollowModel;
    }

    public static String getListLoadSequenceId(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "74");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            str = commonMeta.mListLoadSequenceID;
        }
        return str;
    }

    public static long getListLoadSequenceLong(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "79");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // A null sequence id skips the parser and yields 0L; otherwise the id goes through
        // LongParser.parse. Guava's Optional.transform throws if its function returns null, so the
        // parser must give a value for every non-null id.
        return Optional.fromNullable(getListLoadSequenceId(feed)).transform(LongParser::parse).or(0L);
    }

    public static float getAutoPlayWeight(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "75");
        if (result != PatchProxyResult.class) {
            return ((Number) result).floatValue();
        }
        LiveStreamModel liveStreamModel = baseFeed.getModel(LiveStreamModel.class);
        // -1.0f stands for a feed without a LiveStreamModel. Any stored weight, including 0, is
        // returned unchanged.
        return liveStreamModel == null ? -1.0f : liveStreamModel.mAutoPlayWeight;
    }

    @androidx.annotation.NonNull
    public static CommonMeta getCommonMeta(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "56");
        if (result != PatchProxyResult.class) {
            return (CommonMeta) result;
        }
        // The feed's CommonMeta is returned from getModel unchanged. Several methods here
        // dereference this result without a null check, so they expect the feed to carry one.
        return feed.getModel(CommonMeta.class);
    }

    public static DalteNia getDalteNia(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "58");
        if (result != PatchProxyResult.class) {
            return (DalteNia) result;
        }
        return feed.getModel(DalteNia.class);
    }

    public static CoverMeta getCoverMeta(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "59");
        if (result != PatchProxyResult.class) {
            return (CoverMeta) result;
        }
        return feed.getModel(CoverMeta.class);
    }

    public static ImageMeta getImageMeta(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "50");
        if (result != PatchProxyResult.class) {
            return (ImageMeta) result;
        }
        return feed.getModel(ImageMeta.class);
    }

    public static String getServerExpTag(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "82");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            str = commonMeta.mServerExpTag;
        }
        return str;
    }

    public static String getExpTag(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "80");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            str = commonMeta.mExpTag;
        }
        return str;
    }

    public static FeedLogCtx getFeedLogCtx(@androidx.annotation.NonNull BaseFeed feed) {
        FeedLogCtx feedLogCtx = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "85");
        if (result != PatchProxyResult.class) {
            return (FeedLogCtx) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            feedLogCtx = commonMeta.mFeedLogCtx;
        }
        return feedLogCtx;
    }

    public static String getReportContext(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "87");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            str = commonMeta.mReportContext;
        }
        return str;
    }

    public static String getFeedId(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "90");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return baseFeed.getId();
    }

    public static boolean hasStereo(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "130");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        KwaiManifest manifest = getMediaManifest(feed);
        // Any non-zero mStereoType counts as stereo: 0 gives false, while 1 or 2 gives true. A
        // feed without a manifest gives false.
        return (manifest == null || manifest.mStereoType == 0) ? false : true;
    }

    public static int getFeedStreamType(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "94");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta == null) {
            return 0;
        }
        return commonMeta.mFeedStreamType;
    }

    public static String getRealActionSubBizTag(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "96");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        if (commonMeta != null) {
            str = commonMeta.mRealActionSubBizTag;
        }
        return str;
    }

    public static KaraokeModel.KaraokeInfo getKaraokeInfo(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "97");
        if (result != PatchProxyResult.class) {
            return (KaraokeModel.KaraokeInfo) result;
        }
        return FeedMetaLookup.map(feed, DalteNia.class, DalteNia::getKaraokeInfo);
    }

    public static CDNUrl getPlayUrl(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "137");
        if (result != PatchProxyResult.class) {
            return (CDNUrl) result;
        }
        // A null from VideoUrlResolver.resolve or from the lookup is replaced by a new CDNUrl
        // built from two strings, so this path never returns null. Each such call allocates a
        // fresh fallback object.
        return Optional.fromNullable(FeedMetaLookup.map(feed, VideoMeta.class, VideoUrlResolver::resolve)).or(new CDNUrl("", ""));
    }

    // Key of the form userId_photoId_source, with "p0" when the source is empty.
    @androidx.annotation.NonNull
    public static String getFeedKey(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "71");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The source is fetched first but appended last; the empty check runs after the builder
        // already holds the user id, "_", the CommonMeta mId and "_". Example: user id "42", mId
        // "7" and an empty source give "42_7_p0"; a source of "hot" gives "42_7_hot".
        String str = FeedMetaLookup.map(feed, CommonMeta.class, FeedUtils::getSource);
        StringBuilder append = new StringBuilder().append(FeedMetaLookup.map(feed, User.class, User::getId)).append("_").append(FeedMetaLookup.map(feed, CommonMeta.class, FeedUtils::getMetaId)).append("_");
        if (StringUtils.isEmpty(str)) {
            str = "p0";
        }
        return append.append(str).toString();
    }

    public static String getUserId(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "51");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The id is read through getUser, so a patch under key "63" also changes it. getFeedKey,
        // by contrast, reads User.getId through FeedMetaLookup directly.
        User user = getUser(feed);
        if (user != null) {
            str = user.getId();
        }
        return str;
    }

    public static String getUserName(@androidx.annotation.NonNull BaseFeed feed) {
        String str = null;
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "49");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // getModel(User.class) is called twice, not through getUser, so a patch on getUser does
        // not affect the name returned here.
        if (feed.getModel(User.class) != null) {
            str = feed.getModel(User.class).getName();
        }
        return str;
    }

    public static User getUser(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "63");
        if (result != PatchProxyResult.class) {
            return (User) result;
        }
        return feed.getModel(User.class);
    }

    public static long getAuthorId(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "54");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        AppletsMeta appletsMeta = feed.getModel(AppletsMeta.class);
        // The author id comes from AppletsMeta, not from the User part, and is 0 when that part is
        // missing.
        return appletsMeta != null ? appletsMeta.mAuthorId : 0;
    }

    public static long getDuration(@androidx.annotation.NonNull BaseFeed baseFeed) {
        Object result = PatchProxy.applyOneRefs(baseFeed, null, FeedUtils.class, "161");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        // When a FusionInfo exists, its mDuration is used in place of VideoMeta's, and
        // getFusionInfoOf runs twice on that path: once inside isVideoFeedWithFusion and once for
        // the value. Otherwise mapLong reads VideoMeta.mDuration through getDuration(VideoMeta).
        return isVideoFeedWithFusion(baseFeed) ? getFusionInfoOf(baseFeed).mDuration : FeedMetaLookup.mapLong(baseFeed, VideoMeta.class, FeedUtils::getDuration);
    }

    public static String getCaption(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "67");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // getCommonMeta's result is dereferenced directly, so the feed must carry a CommonMeta;
        // getCaptionToComment below relies on the same thing.
        return getCommonMeta(feed).mCaption;
    }

    public static String getCaptionToComment(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "68");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return getCommonMeta(feed).mCaptionToComment;
    }

    /**
     * The index comes first so that a lambda capturing it can pass the ImageMeta second. The order
     * is swapped back for the call into ImageMetaExt.
     */
    public static List getAtlasPhotoCdn(int i, ImageMeta imageMeta) {
        return ImageMetaExt.getAtlasPhotoCdn(imageMeta, i);
    }

    public static CDNUrl[] getCoverUrls(CoverMeta coverMeta) {
        return coverMeta.mCoverUrls;
    }

    /**
     * Each set* helper returns the value it stored, so it can act as a mapper whose result
     * FeedMetaLookup.map hands back.
     */
    public static FusionInfo setFusionInfo(FusionInfo fusionInfo, VideoMeta videoMeta) {
        videoMeta.mFusionInfo = fusionInfo;
        return fusionInfo;
    }

    public static KwaiManifest getMediaManifest(VideoMeta videoMeta) {
        return videoMeta.mMediaManifest;
    }

    public static KwaiManifest setMediaManifest(KwaiManifest kwaiManifest, VideoMeta videoMeta) {
        videoMeta.mMediaManifest = kwaiManifest;
        return kwaiManifest;
    }

    public static String getShowPos(DalteNia dalteNia) {
        return dalteNia.mShowPos;
    }

    public static String setShowPos(String str, DalteNia dalteNia) {
        dalteNia.mShowPos = str;
        return str;
    }

    /**
     * The apply* helpers only delegate to the matching set* helper and return the same value, so
     * both perform the same single field write.
     */
    public static KwaiManifest applyMediaManifest(KwaiManifest kwaiManifest, VideoMeta videoMeta) {
        setMediaManifest(kwaiManifest, videoMeta);
        return kwaiManifest;
    }

    public static FusionInfo applyFusionInfo(FusionInfo fusionInfo, VideoMeta videoMeta) {
        setFusionInfo(fusionInfo, videoMeta);
        return fusionInfo;
    }

    public static String applyShowPos(String str, DalteNia dalteNia) {
        setShowPos(str, dalteNia);
        return str;
    }

    /**
     * These boxed Boolean accessors are what mapBoolean receives. Unboxing a null flag is left to
     * mapBoolean.
     */
    public static Boolean getBackgroundPlayPhoto(CommonMeta commonMeta) {
        return commonMeta.mIsBackgroundPlayPhoto;
    }

    public static String getSource(CommonMeta commonMeta) {
        return commonMeta.mSource;
    }

    public static String getMetaId(CommonMeta commonMeta) {
        return commonMeta.mId;
    }

    public static Boolean getLongVideo(VideoMeta videoMeta) {
        return videoMeta.mIsLongVideo;
    }

    public static Boolean getMusicFeed(VideoMeta videoMeta) {
        return videoMeta.mIsMusicFeed;
    }

    public static Boolean getMusicFeed(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mIsMusicFeed;
    }

    /**
     * This Integer accessor backs getLivePrivateType(BaseFeed), where a null result becomes 0
     * through Optional.or.
     */
    public static Integer getLivePrivateType(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mLivePrivateType;
    }

    @androidx.annotation.NonNull
    public static int getLivePrivateType(@androidx.annotation.NonNull BaseFeed feed) {
        Object result = PatchProxy.applyOneRefs(feed, null, FeedUtils.class, "121");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A feed with no LiveStreamModel, or with the field unset, gives 0.
        return Optional.fromNullable(FeedMetaLookup.map(feed, LiveStreamModel.class, FeedUtils::getLivePrivateType)).or(0);
    }

    public static Boolean getFromCache(DalteNia dalteNia) {
        return dalteNia.isFromCache;
    }

    public static Boolean getDisableLikeAnimations(DalteNia dalteNia) {
        return dalteNia.mDisableLikeAnimations;
    }

    public static Boolean getDisableLivePreview(LiveStreamModel liveStreamModel) {
        return liveStreamModel.mDisableLivePreview;
    }

    /**
     * i is autoboxed to Integer, so the lambda in setPosition(BaseFeed, int) yields a value for
     * FeedMetaLookup.map.
     */
    public static Integer setPosition(int i, CommonMeta commonMeta) {
        commonMeta.mPosition = i;
        return i;
    }
}
