/*
 * Consumer of a home feed response that warms the image disk cache with cover images of its first
 * few photos. Items are visited up to the configured prefetch count. Each photo is marked as
 * cover-prefetched before any request is built, so it is tried at most once even if no request
 * comes of it. With the feed switch on, a sized request array is built from the photo's cover meta
 * and its first request is prefetched. If that array is empty, or the switch is off, the entity's
 * cover meta is prefetched instead, guarded by its own flag. Both paths prefetch at low priority
 * with a feed-cover caller context.
 */
package com.kwai.component.homepage_interface.pagelist.prefetch;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.image.callercontext.ImageCallerContext;
import com.velbeno.image.callercontext.ImageSource;
import com.velbeno.image.callercontext.SubSolution;
import com.velbeno.image.callercontext.UpBizFt;

import coverconfig.CoverPrefetchConfig;

import coverprefetch.CoverPrefetchHelper;
import coverprefetch.CoverRequestHelper;

import coversize.CoverSizeResolver;

import io.reactivex.functions.Consumer;

import app.feed.FeedUtils;

import feedswitch.FeedSwitches;

import kwaiimage.KwaiImageRequest;
import com.velbeno.image.request.KwaiImageRequestBuilder;

import java.util.List;

public final class CoverPrefetcher implements Consumer {
    public static final CoverPrefetcher INSTANCE = new CoverPrefetcher();

    @Override
    public final void accept(Object obj) {
        HomeFeedResponse homeFeedResponse = (HomeFeedResponse) obj;
        List<QPhoto> items = homeFeedResponse.getItems();
        // When the patch proxy reports it handled the item list, nothing else runs.
        if (!PatchProxy.applyVoidOneRefs(items, null, CoverPrefetchHelper.class, "1")) {
            int prefetchCount = CoverPrefetchConfig.getPrefetchCount();
            // Both bounds apply. With a prefetch count of 3 and 5 items, indices 0 to 2 are
            // visited; with 2 items, only 0 and 1. A count of 0 or less visits none.
            for (int i = 0; i < items.size() && i < prefetchCount; i++) {
                QPhoto qPhoto = items.get(i);
                // Null entries, and photos already marked by an earlier response, are skipped.
                if (qPhoto != null && !qPhoto.isCoverPrefetched()) {
                    qPhoto.setCoverPrefetched(true);
                    // Read from the underlying entity rather than from qPhoto.getCoverMeta(). The
                    // entity path below prefetches this one.
                    CoverMeta entityCoverMeta = FeedUtils.getCoverMeta(qPhoto.mEntity);
                    if (FeedSwitches.isEnabled()) {
                        CoverMeta coverMeta = qPhoto.getCoverMeta();
                        CoverSizeResolver sizeResolver = CoverSizeResolver.INSTANCE;
                        Object applyThreeRefs = PatchProxy.applyThreeRefs(coverMeta, sizeResolver, null, null, CoverRequestHelper.class, "9");
                        ImageRequest[] imageRequestArr;
                        if (applyThreeRefs != PatchProxyResult.class) {
                            imageRequestArr = (ImageRequest[]) applyThreeRefs;
                        } else {
                            int width = sizeResolver.getWidth(coverMeta);
                            int height = sizeResolver.getHeight(coverMeta);
                            // mFFCoverThumbnailUrls is tried first. Only when it yields no
                            // requests are mCoverThumbnailUrls used, with mCoverThumbnailUrl as
                            // the fallback URL.
                            KwaiImageRequest[] requests = KwaiImageRequestBuilder.newBuilder().setRequestListener(null).setSize(width, height).setUrls(coverMeta.mFFCoverThumbnailUrls).buildArray();
                            if (requests.length > 0) {
                                imageRequestArr = requests;
                            } else {
                                imageRequestArr = KwaiImageRequestBuilder.newBuilder().setRequestListener(null).setSize(width, height).setUrls(coverMeta.mCoverThumbnailUrls).setFallbackUrl(coverMeta.mCoverThumbnailUrl).buildArray();
                            }
                        }
                        // An empty array skips this block and drops through to the entity cover
                        // path below.
                        if (imageRequestArr.length != 0) {
                            if (PatchProxy.applyVoidTwoRefs(entityCoverMeta, imageRequestArr, null, CoverPrefetchHelper.class, "4")) {
                                continue;
                            }
                            ImageCallerContext.Builder builder = ImageCallerContext.newBuilder();
                            builder.setBizModule(":ks-components:image-extension");
                            builder.setSubSolution(SubSolution.Video);
                            builder.setUpBizFt(UpBizFt.FT_Feed);
                            builder.setImageSource(ImageSource.FEED_COVER_PREFETCH);
                            ImageCallerContext callerContext = builder.build();
                            if (Fresco.hasBeenInitialized()) {
                                // Only the first request of the array is prefetched. If Fresco is
                                // not initialized nothing is fetched, but the continue still skips
                                // the entity path for this photo.
                                Fresco.getImagePipeline().prefetchToDiskCache(imageRequestArr[0], callerContext, Priority.LOW);
                            }
                            continue;
                        }
                    }
                    if (Fresco.hasBeenInitialized() && entityCoverMeta != null && !PatchProxy.applyVoidOneRefs(entityCoverMeta, null, CoverPrefetchHelper.class, "3")) {
                        // The entity cover meta carries its own mCoverPrefetched flag, set before
                        // requesting, so the same cover meta is requested once even when several
                        // photos or responses reach it.
                        if ((!PatchProxy.isSupport(CoverPrefetchHelper.class) || !PatchProxy.applyVoidTwoRefs(entityCoverMeta, false, null, CoverPrefetchHelper.class, "5")) && !entityCoverMeta.mCoverPrefetched) {
                            entityCoverMeta.mCoverPrefetched = true;
                            CoverSizeResolver sizeResolver = CoverSizeResolver.INSTANCE;
                            int width = sizeResolver.getWidth(entityCoverMeta);
                            int height = sizeResolver.getHeight(entityCoverMeta);
                            KwaiImageRequest request = KwaiImageRequestBuilder.newBuilder().setSize(width, height).setUrls(entityCoverMeta.mCoverThumbnailUrls).build();
                            if (request != null) {
                                ImageCallerContext.Builder builder = ImageCallerContext.newBuilder();
                                builder.setBizModule(":ks-components:image-extension");
                                builder.setSubSolution(SubSolution.Video);
                                builder.setUpBizFt(UpBizFt.FT_Feed);
                                builder.setImageSource(ImageSource.FEED_COVER_PREFETCH);
                                ImageCallerContext callerContext = builder.build();
                                // Besides starting the prefetch, the caller context is stored in
                                // the cover meta's extras under this key.
                                entityCoverMeta.putExtra("KWAI_IMAGE_CALLER_CONTEXT", callerContext);
                                Fresco.getImagePipeline().prefetchToDiskCache(request, callerContext, Priority.LOW);
                            }
                        }
                    }
                }
            }
        }
    }
}
