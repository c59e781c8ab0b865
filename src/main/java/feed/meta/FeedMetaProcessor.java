/*
 * Completes a feed's CommonMeta and CoverMeta with derived values, acting as the ModelProcessor
 * for BaseFeed. process reads both meta models and stops if CommonMeta is absent. It then fills
 * CommonMeta with the id, size, color, distance text, network and CalveLio type. Next it fills
 * CoverMeta with fallback URLs, keys, size and color. When ExtMeta is present, it supplies the
 * size and color for both.
 */
package feed.meta;

import android.content.Context;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.ExtMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;

import app.feed.FeedKeys;
import app.misc2.CoverUrlUtils;
import app.misc2.LocationFormatter;

import service.ServiceLocator;

import processor.ModelProcessor;

import appcontext.AppContext;

import utils.CollectionUtils;

import com.velbeno.gifshow.calvelio.CalveLioManager;

import network.NetworkInfo;

public class FeedMetaProcessor implements ModelProcessor {

    @Override
    public Class<BaseFeed> getModelType() {
        return BaseFeed.class;
    }

    @Override
    public void process(final Object object) {
        process((BaseFeed)object);
    }

    private void process(BaseFeed feed) {
        // If the patch hook takes the call, no field is touched.
        if (PatchProxy.applyVoidOneRefs(feed, this, FeedMetaProcessor.class, "2")) {
            return;
        }
        CommonMeta commonMeta = feed.getModel(CommonMeta.class);
        ExtMeta extMeta = feed.getModel(ExtMeta.class);
        // Without CommonMeta neither step runs, so CoverMeta is left unfilled as well.
        if (commonMeta == null) {
            return;
        }
        assignQComaaMetaId(feed, extMeta, commonMeta);
        assignCoverMetaUrls(feed, extMeta);
    }

    private void assignQComaaMetaId(BaseFeed feed, ExtMeta extMeta, CommonMeta commonMeta) {
        if (PatchProxy.applyVoidThreeRefs(feed, extMeta, commonMeta, this, FeedMetaProcessor.class, "3")) {
            return;
        }

        commonMeta.mId = feed.getId();

        // Without ExtMeta, CommonMeta keeps whatever size and color it already had.
        if (extMeta != null) {
            commonMeta.mWidth = extMeta.mWidth;
            commonMeta.mHeight = extMeta.mHeight;
            commonMeta.mColor = extMeta.mColor;
        }

        // The distance is cast to long before formatting. Setting null when no distance exists
        // keeps the text in step with mDistance.
        if (commonMeta.mDistance != null) {
            Context context = AppContext.get();
            commonMeta.mLocationDistanceStr =
                LocationFormatter.formatDistance(context, (long) commonMeta.mDistance.mDistance);
        } else {
            commonMeta.mLocationDistanceStr = null;
        }

        // Both values come from services looked up by key each time a feed is processed.
        commonMeta.mCurrentNetwork = ((NetworkInfo)(ServiceLocator.get(324294162))).getCurrentNetwork();
        commonMeta.mCurrentCalveLioType = ((CalveLioManager)(ServiceLocator.get(-1592356291))).getCalveLioType();
    }

    private void assignCoverMetaUrls(BaseFeed feed, ExtMeta extMeta) {
        if (PatchProxy.applyVoidTwoRefs(feed, extMeta, this, FeedMetaProcessor.class, "4")) {
            return;
        }
        CoverMeta coverMeta = feed.getModel(CoverMeta.class);
        if (coverMeta == null) {
            return;
        }

        // Only missing URLs are filled, and an empty list gives the "#/no.jpg" placeholder. For
        // example, a null mCoverUrl with an empty mCoverUrls becomes "#/no.jpg", while a URL that
        // is already set is kept.
        if (coverMeta.mCoverUrl == null) {
            coverMeta.mCoverUrl = CollectionUtils.isEmpty(coverMeta.mCoverUrls)
                    ? "#/no.jpg" : CoverUrlUtils.getUrl(coverMeta.mCoverUrls);
        }

        if (coverMeta.mCoverThumbnailUrl == null) {
            coverMeta.mCoverThumbnailUrl = CollectionUtils.isEmpty(coverMeta.mCoverThumbnailUrls)
                    ? "#/no.jpg" : CoverUrlUtils.getUrl(coverMeta.mCoverThumbnailUrls);
        }

        // Unlike the two fields above, this one gets no placeholder; the list goes straight to
        // CoverUrlUtils.getUrl.
        if (coverMeta.mFFCoverThumbnailUrl == null) {
            coverMeta.mFFCoverThumbnailUrl = CoverUrlUtils.getUrl(
                coverMeta.mFFCoverThumbnailUrls);
        }

        // Both keys are rebuilt from the feed on every call, overwriting earlier values.
        coverMeta.mPhotoLiveId = FeedKeys.buildFeedKey(feed);
        coverMeta.mAnchorPath = FeedKeys.buildUserFeedKey(feed);

        if (extMeta != null) {
            coverMeta.mColor = extMeta.mColor;
            coverMeta.mWidth = extMeta.mWidth;
            coverMeta.mHeight = extMeta.mHeight;
        }
    }
}
