/*
 * Loads album images through Fresco. loadImage is the main path: it applies view-side options from
 * ImageLoadConfig, builds an ImageRequest with optional resizing, static-decode options and a
 * video-thumbnail postprocessor, then attaches a controller whose LoadingListener reports to the
 * caller's callback. loadThumbnail fetches a bare Bitmap without a view, and fragment attach and
 * detach resume and pause the shared pipeline. The listener field is replaced at each loadImage
 * call, so it holds only the most recent load's listener.
 */
package app.albumpreview;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.velbeno.image.fresco.wrapper.ImageFetcher;
import com.velbeno.utility.Log;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;

import app.album.config.ImageLoader;
import app.album.image.ImageCallback2;
import app.album.image.ImageLoadConfig;
import app.album.image.ImageTransform;
import app.thumbnail.VideoThumbnailProducer;

public final class FrescoImageLoader implements ImageLoader {
    /**
     * Written at the start of each loadImage and read back later in the same call; null until the
     * first load.
     */
    public ControllerListener<ImageInfo> listener;

    @Override
    public void onFragmentAttached(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, FrescoImageLoader.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.info("KwaiImageLoader", "resumeLoadImage");
        // The pipeline is process-wide, so this resumes every paused request, not only this
        // fragment's.
        Fresco.getImagePipeline().resume();
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, FrescoImageLoader.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.info("KwaiImageLoader", "suspendLoadImage");
        Fresco.getImagePipeline().pause();
    }

    @Override
    public void preloadUri(Uri uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, FrescoImageLoader.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Only removes cached copies of the uri from Fresco's caches; no load is started.
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    @Override
    public void loadThumbnail(Context context, Uri uri, ImageCallback2 callback) {
        if (PatchProxy.applyVoidThreeRefs(context, uri, callback, this, FrescoImageLoader.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The request has no view and no resize options; the callback is not null-checked here,
        // and it receives null when the result is not a BitmapDrawable.
        ImageFetcher.fetchImage(ImageRequestBuilder.newBuilderWithSource(uri).build(), new BitmapCallbackAdapter(callback));
    }

    @Override
    public void loadImage(CompatImageView imageView, Uri uri, ImageLoadConfig config, ImageTransform imageTransform, ImageCallback2 callback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{imageView, uri, config, imageTransform, callback}, this, FrescoImageLoader.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");

        // The view-side settings run only when the hook does not take them over and a config
        // exists; with a null config the view keeps its current placeholder, rounding and fade.
        if (!PatchProxy.applyVoidTwoRefs(imageView, config, this, FrescoImageLoader.class, "7") && config != null) {
            if (config.getPlaceHolderImage() != null) {
                imageView.setPlaceHolderImage(config.getPlaceHolderImage());
            }
            if (config.getForegroundDrawable() != null) {
                imageView.setForegroundDrawable(config.getForegroundDrawable());
            }
            // Rounding applies only for a positive radius; e.g. radius 8 with rounding color -1
            // rounds corners without an overlay, while any other color is set as the overlay
            // color.
            if (config.getCornerRadius() > 0) {
                RoundingParams params = RoundingParams.fromCornersRadius(config.getCornerRadius());
                Intrinsics.checkNotNullExpressionValue(params, "RoundingParams.fromCornersRadius(cornerRadius)");
                if (config.getRoundingColor() != -1) {
                    params.setOverlayColor(config.getRoundingColor());
                }
                GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                Intrinsics.checkNotNullExpressionValue(hierarchy, "imageView.hierarchy");
                hierarchy.setRoundingParams(params);
            }
            // -1 means no rotation is set, leaving the view's current rotation.
            if (config.getImageRotation() != -1) {
                imageView.setImageRotation(config.getImageRotation());
            }
            // Fade is set to 0 on every configured load, so a new image appears without a fade-in.
            GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
            Intrinsics.checkNotNullExpressionValue(hierarchy, "imageView.hierarchy");
            hierarchy.setFadeDuration(0);
        }
        // Each load reports to its own caller's callback.
        this.listener = new LoadingListener(callback);
        // Without a config, width and height become -1 and decode options stay off, which later
        // skips both resizing and decode options.
        int width = config != null ? config.getResizeWidth() : -1;
        int height = config != null ? config.getResizeHeight() : -1;
        boolean useDecodeOptions = config != null ? config.shouldUseDecodeOptions() : false;

        VideoThumbnailProducer.VideoThumbnailContext videoThumbnailContext;
        // Two hooks may supply the thumbnail context; otherwise it is a BitmapCallbackWrapper
        // around the transform, or null when there is no transform, which leaves the request
        // without a postprocessor.
        Object apply = PatchProxy.applyThreeRefs(imageTransform, uri, config, this, FrescoImageLoader.class, "6");
        if (apply != PatchProxyResult.class) {
            videoThumbnailContext = (VideoThumbnailProducer.VideoThumbnailContext) apply;
        } else {
            Object apply2 = PatchProxy.applyOneRefs(imageTransform, this, FrescoImageLoader.class, "8");
            if (apply2 != PatchProxyResult.class) {
                videoThumbnailContext = (VideoThumbnailProducer.VideoThumbnailContext) apply2;
            } else {
                Ref.ObjectRef ref = new Ref.ObjectRef<>();
                ref.element = null;
                if (imageTransform != null) {
                    ref.element = new BitmapCallbackWrapper(imageTransform.startTime, imageTransform.endTime, ref, imageTransform);
                }
                videoThumbnailContext = (VideoThumbnailProducer.VideoThumbnailContext) ref.element;
            }
        }
        // From this point the request uses this local copy, so a later loadImage overwriting the
        // field does not change this load's listener.
        ControllerListener<ImageInfo> listener = this.listener;
        Intrinsics.checkNotNull(listener);
        // If this hook handles the request, no controller is set and the method returns here.
        if (PatchProxy.isSupport(CompatImageView.class) && PatchProxy.applyVoid(new Object[]{uri, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(useDecodeOptions), videoThumbnailContext, listener, Boolean.FALSE}, imageView, CompatImageView.class, "9")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
        builder.setPostprocessor(videoThumbnailContext);
        // Resizing needs both sides positive: 200x200 resizes, while 200x0 or the -1 defaults keep
        // the full decoded size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        // Forces a static image, so only one frame is decoded, with the preview-frame option also
        // on.
        if (useDecodeOptions) {
            ImageDecodeOptionsBuilder decodeOptionsBuilder = ImageDecodeOptions.newBuilder();
            decodeOptionsBuilder.setForceStaticImage(true);
            decodeOptionsBuilder.setDecodePreviewFrame(true);
            builder.setImageDecodeOptions(decodeOptionsBuilder.build());
        }
        // Setting a new controller replaces the view's previous one, so loading into the same view
        // again supersedes the earlier load.
        imageView.setController(imageView.newControllerBuilder(listener, builder.build()).build());
    }
}
