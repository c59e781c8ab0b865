/*
 * Picks video quality representation ids for a QPhoto. getQualityIds matches the configured
 * quality list against the representations in the photo's manifest. getDefaultQuality checks
 * whether multi-rate applies and whether the user has chosen a mode, then returns the first
 * matched id or -100. PatchProxy hooks can replace the whole results or single steps.
 */
package player.media;

import app.player2.MultiRateConfigs;

import app.quality.QualityConfig;
import app.quality.QualityConfig.QualityItem;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.player.KwaiRepresentation;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.RepInterface;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import feedmeta.FeedMetaLookup;

import paycourse.PayCourseManifests;

import playerfeature.PlayerFeatureService;

import utility.CollectionUtils;
import util.StringUtils;

public class QualityResolver {

    public final static int AUTO_QUALITY_ID = KwaiRepresentation.AUTO_ID;

    public static List<Integer> getQualityIds(QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, QualityResolver.class, "11");
        if (apply != PatchProxyResult.class) {
            return (List<Integer>)apply;
        }
        // Collections.EMPTY_LIST is immutable, so callers must not add to the list that is
        // returned early.
        List<Integer> ids = Collections.EMPTY_LIST;
        boolean hasMultiRate = photo.useMultiRateV2();
        if (!hasMultiRate) {
            Object apply2 = PatchProxy.applyOneRefs(photo, null, QualityResolver.class, "8");
            // Without multi-rate V2, the method continues only for a pay course that has a
            // PayCourseManifests manifest; otherwise it returns the empty list.
            if (apply2 != PatchProxyResult.class ? !((Boolean)apply2)
                : !(photo.isPayCourse() && PayCourseManifests.getManifest(photo) != null)) {
                return ids;
            }
        }

        Object apply3 = PatchProxy.applyOneRefs(photo, null, QualityResolver.class, "9");
        if (apply3 != PatchProxyResult.class) {
            ids = (List<Integer>)apply3;
        } else {
            // The manifest is read from VideoMeta first; only a pay course falls back to
            // PayCourseManifests when that is null.
            KwaiManifest manifest = FeedMetaLookup.getMetaValue(photo.mEntity, VideoMeta.class,
                videoMeta -> videoMeta.mMediaManifest);
            if (photo.isPayCourse() && manifest == null) {
                manifest = PayCourseManifests.getManifest(photo);
            }

            Object apply5 = PatchProxy.applyOneRefs(manifest, null, QualityResolver.class, "10");
            if (apply5 != PatchProxyResult.class) {
                ids = (List<Integer>)apply5;
            } else {
                // The result is empty if the config is null, its quality list is empty, the
                // manifest is null, or the manifest has no rep list.
                ids = new ArrayList<>();
                QualityConfig config = MultiRateConfigs.getMultiRateConfig(QualityConfig.class);
                if (config != null) {
                    List<QualityItem> qualities = config.mQualityList;
                    if (!CollectionUtils.isEmpty(qualities) && manifest != null) {
                        List<RepInterface> reps = manifest.getRepList();
                        if (reps != null) {
                            // 遍历配置的检测出的画质列表
                            for (QualityItem quality : qualities) {
                                // 找出与配置一致分辨率的manifest representation
                                for (RepInterface rep : reps) {
                                    if (StringUtils.isEqual(quality.mQualityShow,
                                        rep.getQualityType())) {
                                        ids.add(rep.getId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ids;
    }

    public static int getDefaultQuality(QPhoto photo) {
        Object apply = PatchProxy.applyOneRefs(photo, null, QualityResolver.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number)apply).intValue();
        }
        boolean hasMultiRate = false;
        Object patchArg = photo;
        Object apply2 = PatchProxy.applyOneRefs(patchArg, null, QualityResolver.class, "6");
        if (apply2 != PatchProxyResult.class) {
            hasMultiRate = (Boolean) apply2;
        } else {
            // The checks short-circuit left to right, so getQualityIds runs only once the photo is
            // a video, the feature service allows multi-rate, and multi-rate V2 is on.
            hasMultiRate = photo.isVideoType()
                    && !((PlayerFeatureService)ServiceLocator.get(-570058679)).isMultiRateDisabled(photo)
                    && photo.useMultiRateV2()
                    && !getQualityIds(photo).isEmpty();
        }
        if (!hasMultiRate) {
            // -100 is the result for any photo without multi-rate.
            return -100;
        }
        int modeId = MultiRateConfigs.preferences.getInt("video_quality_mode_selected_v2", 0);
        // The stored default 0 maps to -100, so both 0 and -100 count as no choice made. With no
        // choice, another user's photo gets -100, while the user's own photo goes on. Beyond this
        // check, modeId does not choose the id.
        if ((modeId == 0 ? -100 : modeId) == -100 && !photo.isMine()) {
            return -100; // 用户没有选择过，而且不是自己的视频
        }
        int defaultId = -100;

        Object patchArg1 = photo;
        Object apply1 = PatchProxy.applyOneRefs(patchArg1, null, QualityResolver.class, "3");
        if (apply1 != PatchProxyResult.class) {
            defaultId = ((Number) apply1).intValue();
        } else {
            // The quality ids are computed again here; the first one is the match for the earliest
            // configured quality present in the manifest.
            List<Integer> qualities = getQualityIds(photo);
            if (!qualities.isEmpty()) {
                defaultId = qualities.get(0);
            }
        }

        return defaultId;
    }

}
