package app.feed;

import corona.CoronaFeedVipInfo;

import com.kuaishou.android.model.feed.ActivityTemplateFeed;
import com.kuaishou.android.model.feed.AggregateLiveStreamFeed;
import com.kuaishou.android.model.feed.AppletsFeed;
import com.kuaishou.android.model.feed.ContentAggregateWeakFeed;
import com.kuaishou.android.model.feed.GenericFeed;
import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.InvalidFeed;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.TemplateFeed;
import com.kuaishou.android.model.feed.TextBannerFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoronaModelMeta;
import com.kuaishou.android.model.mix.ImageMeta;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.ShareToFollowModel;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.component.homepage_interface.channel.model.ChannelTemplateFeed;
import com.kwai.feature.api.feed.growth.model.invite.InviteSlidePageFeedModel;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import java.util.HashMap;
import java.util.Map;

import invite.InvitePhotoTypeProvider;
import androidx.annotation.NonNull;
import app.util.BiValueHolder;
import feedmeta.FeedMetaLookup;
import app.misc2.JsonBuilder;
import util.StringUtils;
import channel.ChannelPhotoTypeProvider;
import live.LivePhotoTypeProvider;
import log.FeedLogCtxUtils;

/**
 * Lookup/utilities for {@link PhotoType}s.
 */
public final class PhotoTypes {
    /**
     * Photo type providers, keyed by feed class.
     */
    public static Map<Class, BiValueHolder<BaseFeed, PhotoType>> photoTypeProviders = new HashMap<>();

    static {
        // Runs during class initialization, so the calls in registerProviders finish before any
        // static method of this class is first used.
        registerProviders();
    }

    public static void registerProviders() {
        // A true result means the patched version handled the call, and the registrations below
        // are skipped.
        if (PatchProxy.applyVoid(null, null, PhotoTypes.class, "7")) {
            return;
        }
        ChannelTemplateFeed.registerPhotoTypeProvider();
        ChannelPhotoTypeProvider.register();
        InviteSlidePageFeedModel.registerPhotoTypeProvider();
        InvitePhotoTypeProvider.register();
        LivePhotoTypeProvider.register();
    }

    /**
     * @see #getPhotoTypeOrUnknown(BaseFeed)
     */
    @NonNull
    public static PhotoType getPhotoType(BaseFeed feed) {
        // Any result other than the PatchProxyResult.class marker is returned in place of the
        // computed type.
        Object patchResult = PatchProxy.applyOneRefs(feed, null, PhotoTypes.class, "6");
        if (patchResult != PatchProxyResult.class) {
            return (PhotoType) patchResult;
        }

        final PhotoType UNKNOWN = PhotoType.UNKNOWN;
        // The checks run in order and the first match wins, so a class matching two of these types
        // gets the earlier one's type. The provider map is consulted only when none of them match.
        if (feed instanceof ImageFeed) {
            return PhotoType.IMAGE;
        } else if (feed instanceof VideoFeed) {
            return PhotoType.VIDEO;
        } else if (feed instanceof LiveStreamFeed) {
            return PhotoType.LIVESTREAM;
        } else if (feed instanceof TemplateFeed) {
            return PhotoType.TEMPLATE;
        } else if (feed instanceof GenericFeed) {
            // A GenericFeed carries its type as an int in CommonMeta.mType, which
            // PhotoType.fromInt converts.
            return PhotoType.fromInt(feed.getModel(CommonMeta.class).mType);
        } else if (feed instanceof ActivityTemplateFeed) {
            return PhotoType.ACTIVITY_TEMPLATE;
        } else if (feed instanceof AggregateLiveStreamFeed) {
            return PhotoType.AGGREGATE_LIVE_STREAM;
        } else if (feed instanceof TextBannerFeed) {
            return PhotoType.TEXT_BANNER_TEMPLATE;
        } else if (feed instanceof InvalidFeed) {
            return PhotoType.INVALID_FEED;
        } else if (feed instanceof ContentAggregateWeakFeed) {
            return PhotoType.LOCAL_AGGREGATE_WEAK;
        } else if (feed instanceof AppletsFeed) {
            return PhotoType.CORONA_APPLET;
        } else if (getPhotoTypeOrUnknown(feed) != UNKNOWN) {
            return getPhotoTypeOrUnknown(feed);
        }

        return UNKNOWN;
    }

    public static ClientContent.PhotoPackage buildPhotoPackage(@NonNull BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, PhotoTypes.class, "15");
        if (patchResult != PatchProxyResult.class) {
            return (ClientContent.PhotoPackage) patchResult;
        }
        // FeedUtils.getPosition is shifted by one, so a feed at position 0 is logged with index 1.
        int position = FeedUtils.getPosition(feed) + 1;
        return buildPhotoPackageAt(feed, position);
    }

    public static ClientContent.ContentPackage buildContentPackage(BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, PhotoTypes.class, "14");
        if (patchResult != PatchProxyResult.class) {
            return (ClientContent.ContentPackage) patchResult;
        }
        ClientContent.ContentPackage cp = new ClientContent.ContentPackage();
        // Unlike buildPhotoPackage, the index here is CommonMeta.mPosition read through
        // FeedMetaLookup, with no +1 shift.
        int position = FeedMetaLookup.getInt(feed, CommonMeta.class, PhotoTypes::getPosition);
        cp.photoPackage = buildPhotoPackageAt(feed, position);
        return cp;
    }

    public static BiValueHolder<BaseFeed, PhotoType> getPhotoTypeProvider(@NonNull BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, PhotoTypes.class, "9");
        if (patchResult != PatchProxyResult.class) {
            return (BiValueHolder<BaseFeed, PhotoType>) patchResult;
        }

        // Returns null, not a default, when no provider is registered for the feed's exact class.
        return photoTypeProviders.containsKey(feed.getClass()) ? photoTypeProviders.get(feed.getClass()) : null;
    }

    @NonNull
    public static PhotoType getPhotoTypeOrUnknown(BaseFeed feed) {
        Object patchResult = PatchProxy.applyOneRefs(feed, null, PhotoTypes.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (PhotoType) patchResult;
        }

        // Uses the same exact-class lookup as getPhotoTypeProvider, but it applies the provider
        // and falls back to UNKNOWN instead of null.
        return photoTypeProviders.containsKey(feed.getClass())
                ? photoTypeProviders.get(feed.getClass()).apply(feed)
                : PhotoType.UNKNOWN;
    }

    /**
     * Method-reference target for FeedMetaLookup.getInt in buildContentPackage; the Integer return
     * boxes mPosition.
     */
    public static Integer getPosition(CommonMeta meta) {
        return meta.mPosition;
    }

    public static <T extends BaseFeed> void registerPhotoTypeProvider(@NonNull Class<T> clazz, @NonNull BiValueHolder<BaseFeed, PhotoType> provider) {
        if (PatchProxy.applyVoidTwoRefs(clazz, provider, null, PhotoTypes.class, "8")) {
            return;
        }

        // HashMap.put replaces any provider already registered for the same class, so the last
        // registration wins.
        photoTypeProviders.put(clazz, provider);
    }

    /**
     * Accessor passed to FeedMetaLookup.getMetaValue in buildPhotoPackageAt.
     */
    public static CoronaFeedVipInfo getCoronaVipInfo(CoronaModelMeta meta) {
        return meta.mCoronaFeedVipInfo;
    }

    public static ClientContent.PhotoPackage buildPhotoPackageAt(@NonNull BaseFeed feed, int index) {
        // Here the patch lookup is guarded by PatchProxy.isSupport, and the int index is boxed
        // into the call.
        if (PatchProxy.isSupport(PhotoTypes.class)) {
            Object patchResult = PatchProxy.applyTwoRefs(feed, index, null, PhotoTypes.class, "16");
            if (patchResult != PatchProxyResult.class) {
                return (ClientContent.PhotoPackage) patchResult;
            }
        }

        ClientContent.PhotoPackage pp = new ClientContent.PhotoPackage();
        pp.index = index;
        pp.identity = StringUtils.nullToEmpty((feed.getId()));
        // The type branches are exclusive and ordered. A LiveStreamFeed always gets 2 and never
        // reaches the later checks, and a feed matching no branch leaves type at the PhotoPackage
        // default.
        if (feed instanceof LiveStreamFeed) {
            pp.type = 2;
        } else if (feed instanceof VideoFeed || feed instanceof ImageFeed || FeedUtils.isTemplateFeed(feed)) {
            pp.type = 1;
            // An image feed starts at 1 and moves to 6 when its ImageMeta is an atlas or long
            // photo or holds a valid single picture. atlastype is copied from whichever of those
            // matched.
            if (feed instanceof ImageFeed) {
                final ImageMeta meta = feed.getModel(ImageMeta.class);
                if (meta != null) {
                    if (meta.isAtlasPhotos() || meta.isLongPhotos()) {
                        pp.type = 6;
                        pp.atlastype = meta.mAtlas.mType;
                    } else if (meta.getSinglePictureIfValid() != null) {
                        pp.type = 6;
                        pp.atlastype = meta.getSinglePictureIfValid().mType;
                    }
                }
            }
            // This is checked after the image refinement, so a mood feed ends with 9 even if type
            // was set to 6 above.
            if (FeedUtils.isMoodFeed(feed)) {
                pp.type = 9;
            }
        } else if (getPhotoType(feed) == PhotoType.ARTICLE_FEED) {
            pp.type = 1;
            pp.subtype = 1;
        } else if (FeedUtils.getPhotoType(feed) == PhotoType.MOMENT) {
            pp.type = 3;
        } else if (FeedUtils.isAppletsFeed(feed)) {
            pp.type = 7;
        }

        final String authorId = FeedUtils.getUserId(feed);
        // sAuthorId is always set, to an empty string when the user id is missing.
        pp.sAuthorId = StringUtils.nullToEmpty(authorId);
        // the numeric author id is only set when the id parses as a number
        if (!StringUtils.isEmpty(authorId)) {
            try {
                // For example, "12345" sets 12345L, and a non-numeric id leaves authorId at its
                // default.
                pp.authorId = Long.valueOf(authorId);
            } catch (Exception ignored) {
            }
        }
        if (FeedUtils.isAppletsFeed(feed)) {
            // Applet feeds overwrite the string id set above with FeedUtils.getAuthorId, while the
            // numeric authorId keeps whatever was parsed.
            pp.sAuthorId = String.valueOf(FeedUtils.getAuthorId(feed));
        }

        final CommonMeta meta = feed.getModel(CommonMeta.class);
        // Without a CommonMeta the three tag fields keep their defaults; with one, any null value
        // becomes an empty string.
        if (meta != null) {
            pp.expTag = StringUtils.nullToEmpty(meta.mExpTag);
            pp.serverExpTag = StringUtils.nullToEmpty(meta.mServerExpTag);
            pp.llsid = StringUtils.nullToEmpty(meta.mListLoadSequenceID);
        }

        final ShareToFollowModel shareToFollowModel = FeedUtils.getShareToFollowModel(feed);
        if (shareToFollowModel != null) {
            // This is true only for a positive share count. A zero count sets false, and a missing
            // model leaves the field untouched.
            pp.shareIdentify = (shareToFollowModel.mCount > 0);
        }

        if (feed instanceof VideoFeed) {
            VideoMeta videoMeta = feed.getModel(VideoMeta.class);
            // Only video feeds get a photoType: 2 for a nonzero stereo type in the media manifest,
            // otherwise 1, also when the meta or manifest is absent.
            if (videoMeta != null && videoMeta.mMediaManifest != null && videoMeta.mMediaManifest.mStereoType != 0) {
                pp.photoType = 2;
            } else {
                pp.photoType = 1;
            }
        }

        if (feed instanceof VideoFeed || feed instanceof ImageFeed) {
            DalteNia dalteNia = feed.getModel(DalteNia.class);
            // videoPlayStat is set to 2 only for a paused video or image feed and otherwise keeps
            // its default.
            if (dalteNia != null && dalteNia.mIsPauseStatus) {
                pp.videoPlayStat = 2;
            }
        }

        final CoronaFeedVipInfo info = FeedMetaLookup.getMetaValue(feed, CoronaModelMeta.class, PhotoTypes::getCoronaVipInfo);
        if (info != null) {
            JsonBuilder builder = JsonBuilder.create();
            builder.putString("copyright_content_type", info.vipPhoto ? "1" : "2");
            pp.extraInfo = builder.toJsonString();
        }

        final FeedLogCtx feedLogCtx = FeedUtils.getFeedLogCtx(feed);
        // The log context is converted into the package form only when the feed has one.
        if (feedLogCtx != null) {
            pp.feedLogCtx = FeedLogCtxUtils.convert(feedLogCtx);
        }

        return pp;
    }

}
