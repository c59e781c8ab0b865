/*
 * Builds the logging package that describes a QPhoto for the player. A video photo yields a
 * VideoLogPackage carrying its duration; any other photo yields a MusicLogPackage carrying a
 * MusicDetailPackage filled from the photo's Music. Both carry the feed log context, exp tag, ad
 * group ordinal and plc type. At each PatchProxy call, a result other than the
 * PatchProxyResult.class sentinel is used in place of the local computation.
 */
package player.media;

import app.feed.FeedUtils;

import musiclog.MusicLogUtils;

import app.misc2.JsonBuilder;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import logpackage.LogPackage;
import logpackage.MusicLogPackage;
import logpackage.PlayerBuildConfig;
import logpackage.VideoLogPackage;

import feedmeta.FeedMetaLookup;

import util.StringUtils;

/**
 * 为不同Media构造统计数据
 */
public class LogPackageBuilder implements PlayerBuildConfig {

    /**
     * Public and mutable: build reads this field on each call, so reassigning it changes what the
     * next build describes.
     */
    public QPhoto photo;

    public LogPackageBuilder(@androidx.annotation.NonNull QPhoto photo) {
        this.photo = photo;
    }

    @Override
    public LogPackage build() {
        // A hook result replaces the whole build, skipping every step below.
        Object apply = PatchProxy.apply(null, this, LogPackageBuilder.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LogPackage) apply;
        }
        // A photo without an advertisement keeps the UNKNOWN ordinal.
        int adGroupType = PhotoAdvertisement.AdGroup.UNKNOWN.ordinal();
        if (com.kuaishou.android.model.feed.PhotoAdUtils.getAdvertisement(photo) != null) {
            adGroupType = com.kuaishou.android.model.feed.PhotoAdUtils.getAdvertisement(photo).mAdGroup.ordinal();
        }
        int plcType = photo.getPlcType();

        if (photo.isVideoType()) {
            long duration;
            // The duration hook is looked up under PhotoCdnUtils.class with key "9", not under
            // this class.
            Object durationApply = PatchProxy.applyOneRefs(photo, null, PhotoCdnUtils.class, "9");
            if (durationApply != PatchProxyResult.class) {
                duration = ((Number) durationApply).longValue();
            } else if (photo.isFusionVideo()) {
                // A fusion video takes its duration from its fusion info; any other video reads
                // mDuration from its VideoMeta.
                duration = FeedUtils.getFusionInfoOf(photo.getEntity()).mDuration;
            } else {
                duration = FeedMetaLookup.mapLong(photo.getEntity(), VideoMeta.class,
                    videoMeta -> videoMeta.mDuration);
            }
            return new VideoLogPackage(2, duration,
                null,
                photo.getFeedLogCtx(), photo.getExpTag(), adGroupType, plcType);
        }

        Music music = photo.getMusic();
        ClientContent.MusicDetailPackage musicPackage = null;
        // The music hook, keyed under MusicLogUtils.class, wins even when music is null. With no
        // hook and a null music, musicPackage stays null and is passed on as null.
        Object musicApply = PatchProxy.applyOneRefs(music, null, MusicLogUtils.class, "1");
        if (musicApply != PatchProxyResult.class) {
            musicPackage = (ClientContent.MusicDetailPackage) musicApply;
        } else if (music != null) {
            musicPackage = new ClientContent.MusicDetailPackage();
            musicPackage.categoryId = music.mCategoryId;
            musicPackage.cSource = music.mCSource;
            musicPackage.expTag = StringUtils.emptyIfNull(music.mExpTag);
            musicPackage.identity = StringUtils.emptyIfNull(music.mId);
            int adapterPosition = music.mViewAdapterPosition;
            // A positive adapter position wins, otherwise music.index is used: position 0 with
            // index 4 gives 4, and position 3 gives 3.
            musicPackage.index = adapterPosition <= 0 ? music.index : adapterPosition;
            musicPackage.llsid = StringUtils.emptyIfNull(music.mLlsid);
            musicPackage.name = StringUtils.emptyIfNull(music.getDisplayName());
            MusicType musicType = music.mType;
            // When mType is null, the type field keeps the package's default value.
            if (musicType != null) {
                musicPackage.type = StringUtils.emptyIfNull(String.valueOf(musicType.mValue));
            }
            // params is filled only when there is a recommend reason, as a JSON object with the
            // single key reco_reason.
            if (!StringUtils.isEmpty(music.mRecommendReason)) {
                JsonBuilder jsonBuilder = JsonBuilder.create();
                jsonBuilder.putString("reco_reason", music.mRecommendReason);
                musicPackage.params = jsonBuilder.toJsonString();
            }
        }

        return new MusicLogPackage(5, musicPackage, photo.getFeedLogCtx(),
            photo.getExpTag(), adGroupType, plcType);
    }
}
