/*
 * Implements ImageViewLoader with Fresco. create supplies a KwaiImageView, the styling and loading
 * methods skip views of any other type, and loadImages and loadImageUri expect one. Loads turn a
 * URL, a file path, a drawable resource name or a list of ImageSource into ImageRequests. They
 * then build a Drawee controller that reuses the view's old controller and autoplays according to
 * isLoaded, with an AnimatedImageListener attached that caps animation loops from the view's
 * animated_repeat_count tag. Failures chain: loadMultiple falls back to loadWithFallback, which
 * then tries a second URI through loadImageUri.
 */
package app.bundle2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.imageview.model.ImageSource;
import com.zalnedex.core.utility.ResourceLookup;
import utils.UriUtils;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import cdn.CdnRequestBuilder;
import com.facebook.drawee.drawable.DrawableProperties;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.DropFramesFrameScheduler;
import com.facebook.fresco.animation.frame.SequentialFrameScheduler;
import files.LocalFileChecker;
import image.loader.ImageViewLoader;
import app.misc2.ResourceUtils;
import log.TraceLog;
import utils.CollectionUtils;
import utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method first offers the call to PatchProxy. A void method skips its body when PatchProxy
 * reports the call as handled, and a value method returns PatchProxy's object whenever it is not
 * the PatchProxyResult.class marker.
 */
public class ImageLoaderAdapter implements ImageViewLoader {

    @Override
    public void clear(ImageView imageView) {
        // Stops a running animation on the view's current controller; reset is the counterpart
        // that restarts it. It has no effect on plain ImageViews, views without a controller, or
        // static images.
        if (!PatchProxy.applyVoidOneRefs(imageView, this, ImageLoaderAdapter.class, "3")) {
            if (imageView instanceof KwaiImageView) {
                com.facebook.drawee.interfaces.DraweeController controller = ((KwaiImageView) imageView).getController();
                if (controller != null) {
                    Animatable animatable = controller.getAnimatable();
                    if (animatable != null && animatable.isRunning()) {
                        animatable.stop();
                    }
                }
            }
        }
    }

    /**
     * Controller listener attached to every load. On a final image it applies the view's
     * loop-count tag to animated drawables, then forwards success and failure to the wrapped
     * listener.
     */
    public class AnimatedImageListener extends com.facebook.drawee.controller.BaseControllerListener {
        /**
         * May be null: loadWithPlaceholder and loadSized pass null, so callbacks then stop after
         * the loop-count handling.
         */
        public com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> listener;
        public ImageView view;

        public AnimatedImageListener(ImageView imageView, com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> noOpImageListener) {
            this.view = imageView;
            this.listener = noOpImageListener;
        }

        @Override
        public void onFinalImageSet(String str, Object obj, Animatable animatable) {
            com.facebook.imagepipeline.image.ImageInfo imageInfo = (com.facebook.imagepipeline.image.ImageInfo) obj;
            if (!PatchProxy.applyVoidThreeRefs(str, imageInfo, animatable, this, AnimatedImageListener.class, "1")) {
                Object tag = this.view.getTag(R.id.animated_repeat_count);
                // A missing tag or a tag that is not a Number gives 0, which leaves the
                // animation's own looping untouched; a tag of 3, for example, caps playback at
                // three loops.
                int number = (tag == null || !(tag instanceof Number)) ? 0 : ((Integer) tag).intValue();
                // Static images arrive with a null animatable, so only animated drawables of type
                // AnimatedDrawable2 are rewired.
                if (number != 0 && (animatable instanceof AnimatedDrawable2)) {
                    // Wrap the backend so the animation stops after the requested number of loops.
                    AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) animatable;
                    animatedDrawable.mAnimationBackend = new LoopCountBackend(this, animatedDrawable.getAnimationBackend(), number);
                    // The frame scheduler is built around a backend, so it is recreated over the
                    // new wrapper to use its loop count, keeping the drawable's current
                    // drop-frames mode.
                    if (animatedDrawable.mDropFrames) {
                        animatedDrawable.mFrameScheduler = new DropFramesFrameScheduler(animatedDrawable.mAnimationBackend);
                    } else {
                        animatedDrawable.mFrameScheduler = new SequentialFrameScheduler(animatedDrawable.mAnimationBackend);
                    }
                    // The wrapper gets the drawable's current bounds so that frames keep drawing
                    // at the same size after the backend swap.
                    animatedDrawable.mAnimationBackend.setBounds(animatedDrawable.getBounds());
                    // Reapplies any recorded drawable properties so that settings made before the
                    // swap still take effect with the new backend.
                    DrawableProperties endCallback = animatedDrawable.mDrawableProperties;
                    if (endCallback != null) {
                        endCallback.applyTo(animatedDrawable);
                    }
                    animatedDrawable.mFrameScheduler = animatedDrawable.mDropFrames
                            ? AnimatedDrawable2.createDropFramesScheduler(animatedDrawable.mAnimationBackend)
                            : AnimatedDrawable2.createSchedulerForBackendAndDelayMethod(animatedDrawable.mAnimationBackend);
                    // Leaves the drawable stopped after rewiring; it plays again only when
                    // something starts it, such as reset on this adapter.
                    animatedDrawable.stop();
                }
                // The caller's listener hears about the image only after the loop cap is
                // installed, so it sees the rewired drawable.
                com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> noOpImageListener = this.listener;
                if (noOpImageListener != null) {
                    noOpImageListener.onFinalImageSet(str, imageInfo, animatable);
                }
            }
        }

        @Override
        public void onFailure(String str, Throwable th) {
            // Failures need no local handling and go straight to the wrapped listener when there
            // is one.
            if (!PatchProxy.applyVoidTwoRefs(str, th, this, AnimatedImageListener.class, "2")) {
                com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> noOpImageListener = this.listener;
                if (noOpImageListener != null) {
                    noOpImageListener.onFailure(str, th);
                }
            }
        }
    }

    @Override
    public boolean isLoaded(ImageView imageView) {
        // Used as the autoplay flag for every controller this adapter builds.
        Object applyOneRefs = PatchProxy.applyOneRefs(imageView, this, ImageLoaderAdapter.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Object tag = imageView.getTag(imageView.getId());
        // Reads the tag stored under the view's own id: no tag or any non-Boolean gives true, and
        // only Boolean.FALSE gives false.
        return !(tag instanceof Boolean) || ((Boolean) tag).booleanValue();
    }

    @Override
    public void reset(ImageView imageView) {
        if (!PatchProxy.applyVoidOneRefs(imageView, this, ImageLoaderAdapter.class, "2")) {
            // Restarts a stopped animation on the view's controller, undoing clear; a running one
            // is left alone.
            if (imageView instanceof KwaiImageView) {
                com.facebook.drawee.interfaces.DraweeController controller = ((KwaiImageView) imageView).getController();
                if (controller != null) {
                    Animatable animatable = controller.getAnimatable();
                    if (animatable != null && !animatable.isRunning()) {
                        animatable.start();
                    }
                }
            }
        }
    }

    /**
     * Converts image sources into CDNUrl entries for buildImageSources, copying CDN, URL, IP, URL
     * pattern, feature, type, push CDN and headers field by field.
     */
    public final List<CDNUrl> toCdnUrls(List<ImageSource> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, ImageLoaderAdapter.class, "17");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        ArrayList<CDNUrl> arrayList2 = new ArrayList<>();
        // A null or empty input gives an empty list rather than null, so callers can pass the
        // result straight on.
        if (!(list == null || list.isEmpty())) {
            for (ImageSource imageSource : list) {
                // One CDNUrl per source, in input order, which later sets the order in which
                // requests are tried.
                arrayList2.add(new CDNUrl(imageSource.mCdn, imageSource.mUrl, imageSource.getIp(), imageSource.getUrlPattern(), imageSource.mIsCalveLioCdn, imageSource.mFeature, imageSource.mUrlType, imageSource.mPushCdn, imageSource.mHeaders));
            }
        }
        return arrayList2;
    }

    @Override
    public ImageView create(Context context) {
        Object applyOneRefs = PatchProxy.applyOneRefs(context, this, ImageLoaderAdapter.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ImageView) applyOneRefs;
        }
        return new KwaiImageView(context);
    }

    @Override
    public void setPlaceholderRes(ImageView imageView, int i) {
        RoundingParams roundingParams;
        // PatchProxy is consulted only when isSupport reports the class as patchable; otherwise
        // the body runs for any KwaiImageView.
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoidTwoRefs(imageView, Integer.valueOf(i), this, ImageLoaderAdapter.class, "14")) && (imageView instanceof KwaiImageView)) {
            KwaiImageView kwaiImageView = (KwaiImageView) imageView;
            // The int argument is a corner radius in dp, converted to pixels here and captured by
            // the outline provider below.
            final float f = ResourceUtils.dpToPx(i);
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = kwaiImageView.getHierarchy();
            if (hierarchy != null) {
                RoundingParams roundingParams2 = hierarchy.getRoundingParams();
                // Existing rounding params are reused so that an earlier border width or color
                // survives; only the corner radius changes.
                if (roundingParams2 == null) {
                    roundingParams = RoundingParams.fromCornersRadius(f);
                } else {
                    roundingParams2.setCornersRadius(f);
                    roundingParams = roundingParams2;
                }
                roundingParams.setOverlayColor(-1);
                roundingParams.setScaleDownInsideBorders(true);
                kwaiImageView.getHierarchy().setRoundingParams(roundingParams);
            }
            // Besides Drawee rounding, the view itself is clipped to a rounded rectangle of the
            // same radius, sized from the view's current width and height.
            kwaiImageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (!PatchProxy.applyVoidTwoRefs(view, outline, this, getClass(), "1")) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), f);
                    }
                }
            });
            kwaiImageView.setClipToOutline(true);
        }
    }

    @Override
    public void loadUrl(ImageView imageView, String str) {
        RoundingParams roundingParams;
        if (!PatchProxy.applyVoidTwoRefs(imageView, str, this, ImageLoaderAdapter.class, "13") && (imageView instanceof KwaiImageView)) {
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = ((KwaiImageView) imageView).getHierarchy();
            if (hierarchy != null) {
                RoundingParams roundingParams2 = hierarchy.getRoundingParams();
                if (roundingParams2 == null) {
                    roundingParams = new RoundingParams();
                } else {
                    roundingParams = roundingParams2;
                }
                // Color.parseColor throws on an unrecognised string. The catch then leaves the
                // hierarchy untouched, because setBorderColor was never reached.
                try {
                    roundingParams.setBorderColor(Color.parseColor(str));
                    roundingParams.setOverlayColor(-1);
                    roundingParams.setScaleDownInsideBorders(true);
                    hierarchy.setRoundingParams(roundingParams);
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public void setAspectRatio(ImageView imageView, double d) {
        RoundingParams roundingParams;
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoidTwoRefs(imageView, Double.valueOf(d), this, ImageLoaderAdapter.class, "12")) && (imageView instanceof KwaiImageView)) {
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = ((KwaiImageView) imageView).getHierarchy();
            if (hierarchy != null) {
                RoundingParams roundingParams2 = hierarchy.getRoundingParams();
                if (roundingParams2 == null) {
                    roundingParams = new RoundingParams();
                } else {
                    roundingParams = roundingParams2;
                }
                roundingParams.setBorderWidth(ResourceUtils.dpToPx((float) d));
                roundingParams.setOverlayColor(-1);
                roundingParams.setScaleDownInsideBorders(true);
                hierarchy.setRoundingParams(roundingParams);
            }
        }
    }

    @Override
    public void loadLocalPath(ImageView imageView, String str) {
        if (!PatchProxy.applyVoidTwoRefs(imageView, str, this, ImageLoaderAdapter.class, "15")) {
            // Stays -1 for unknown keywords, which lands in the default branch below.
            int i = -1;
            if (!(imageView instanceof KwaiImageView)) {
                TraceLog.info("ZalnedexAnimatedImage", "animated image is not KwaiImageView");
                return;
            }
            KwaiImageView kwaiImageView = (KwaiImageView) imageView;
            if (kwaiImageView.getHierarchy() == null) {
                TraceLog.info("ZalnedexAnimatedImage", "imageView hierarchy is null");
                return;
            }
            // A switch on a String throws NullPointerException when it is null, so the mode must
            // be non-null.
            switch (str) {
                case "stretch":
                    i = 1;
                    break;
                case "center":
                    i = 2;
                    break;
                case "cover":
                    i = 3;
                    break;
                case "contain":
                    i = 0;
                    break;
                default:
                    break;
            }
            // contain maps to FIT_CENTER, stretch to FIT_XY and center to CENTER. Both cover and
            // any unknown word give CENTER_CROP.
            switch (i) {
                case 0:
                    kwaiImageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                    return;
                case 1:
                    kwaiImageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY);
                    return;
                case 2:
                    kwaiImageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER);
                    return;
                case 3:
                    kwaiImageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
                    return;
                default:
                    kwaiImageView.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
                    return;
            }
        }
    }

    /**
     * Turns CDN URLs into an array of ImageRequests through CdnRequestBuilder, with the first int
     * read as width and the second as height.
     */
    public final ImageRequest[] buildImageSources(List list, int i, int i2) {
        Object applyThreeRefs;
        if (!PatchProxy.isSupport(ImageLoaderAdapter.class) || (applyThreeRefs = PatchProxy.applyThreeRefs(list, Integer.valueOf(i), Integer.valueOf(i2), this, ImageLoaderAdapter.class, "16")) == PatchProxyResult.class) {
            CdnRequestBuilder create = CdnRequestBuilder.obtain();
            // The list must be non-null; toCdnUrls always supplies at least an empty list.
            create.urls((CDNUrl[]) list.toArray(new CDNUrl[0]));
            // For example, 300 by 200 sets a max dimension of 300 and a 300 by 200 resize. A call
            // with 0 and 200 sets only the max of 200, and 0 and 0 sets neither.
            int max = Math.max(i, i2);
            if (max > 0) {
                create.setMaxDimension(max);
            }
            if (i > 0 && i2 > 0) {
                create.setResize(i, i2);
            }
            return create.build();
        }
        return (ImageRequest[]) applyThreeRefs;
    }

    /**
     * Binds the request array to the view with a new controller. The view must be a KwaiImageView
     * because it is cast without a check.
     */
    public final void loadImages(ImageView imageView, ImageRequest[] eventDataArr, com.facebook.drawee.controller.BaseControllerListener noOpImageListener, String str) {
        if (!PatchProxy.applyVoidFourRefs(imageView, eventDataArr, noOpImageListener, str, this, ImageLoaderAdapter.class, "20")) {
            // An empty or null array fails at once with id "0", so the listener must be non-null
            // on this path.
            if (CollectionUtils.isEmpty(eventDataArr)) {
                noOpImageListener.onFailure("0", new Throwable("urls is null"));
                return;
            }
            KwaiImageView kwaiImageView = (KwaiImageView) imageView;
            AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
            newDraweeControllerBuilder.setAutoPlayAnimations(isLoaded(kwaiImageView));
            newDraweeControllerBuilder.setCallerContext(UriUtils.parseUri(str));
            // Passing the old controller lets Fresco reuse it instead of building a fresh one for
            // each load.
            newDraweeControllerBuilder.setOldController(kwaiImageView.getController());
            // Fresco tries the requests in order and shows the first one that is available, so the
            // CDN order from toCdnUrls sets priority.
            newDraweeControllerBuilder.setFirstAvailableImageRequests(eventDataArr, true);
            // Wrapping the caller's listener applies the loop-count tag before the caller is
            // notified.
            newDraweeControllerBuilder.setControllerListener(new AnimatedImageListener(imageView, noOpImageListener));
            kwaiImageView.setController(newDraweeControllerBuilder.build());
        }
    }

    @Override
    public void loadWithPlaceholder(ImageView imageView, String str, String str2, String str3) {
        ImageRequest imageRequest;
        if (!PatchProxy.applyVoidFourRefs(imageView, str, str2, str3, this, ImageLoaderAdapter.class, "5") && (imageView instanceof KwaiImageView)) {
            KwaiImageView kwaiImageView = (KwaiImageView) imageView;
            try {
                // Only a string starting with http is treated as a network address.
                if (str.startsWith("http")) {
                    imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(str)).build();
                } else {
                    // The first argument is appended to the second to form the path, and the file
                    // is used only if it exists.
                    String concat = str2.concat(str);
                    if (new File(concat).exists()) {
                        imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(concat))).build();
                    } else {
                        imageRequest = null;
                    }
                }
            } catch (Exception unused) {
                // Any exception while building the request, including a null argument, leaves the
                // request null.
                imageRequest = null;
            }
            // With no request the view keeps whatever it showed before, and no failure is
            // reported.
            if (imageRequest != null) {
                AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
                newDraweeControllerBuilder.setAutoPlayAnimations(isLoaded(imageView));
                newDraweeControllerBuilder.setOldController(kwaiImageView.getController());
                newDraweeControllerBuilder.setImageRequest(imageRequest);
                newDraweeControllerBuilder.setCallerContext(UriUtils.parseUri(str3));
                newDraweeControllerBuilder.setControllerListener(new AnimatedImageListener(imageView, null));
                kwaiImageView.setController(newDraweeControllerBuilder.build());
            }
        }
    }

    @Override
    public void loadBatch(ImageView imageView, List<ImageSource> list, int i, int i2, String str) {
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoid(new Object[]{imageView, list, Integer.valueOf(i), Integer.valueOf(i2), str}, this, ImageLoaderAdapter.class, "11")) && (imageView instanceof KwaiImageView)) {
            loadImages(imageView, buildImageSources(toCdnUrls(list), i, i2), new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    if (!PatchProxy.applyVoidTwoRefs(str, th, this, getClass(), "1")) {
                        imageView.setImageDrawable(null);
                    }
                }
            }, str);
        }
    }

    @Override
    public void loadMultiple(ImageView imageView, List<ImageSource> list, int i, int i2, String str, String str2) {
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoid(new Object[]{imageView, list, Integer.valueOf(i), Integer.valueOf(i2), str, str2}, this, ImageLoaderAdapter.class, "10")) && (imageView instanceof KwaiImageView)) {
            loadImages(imageView, buildImageSources(toCdnUrls(list), i, i2), new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
                @Override
                public void onFailure(String s1, Throwable th) {
                    if (!PatchProxy.applyVoidTwoRefs(s1, th, this, getClass(), "1")) {
                        // On failure it falls back to a single URI, str, through loadWithFallback
                        // with no failure image and no second URI.
                        ImageLoaderAdapter.this.loadWithFallback(imageView, str, null, null, i, i2, str2);
                    }
                }
            }, str2);
        }
    }

    /**
     * Resolves one string to a request and binds it. The two int arguments are accepted but not
     * used in the shown body.
     */
    public void loadImageUri(KwaiImageView kwaiImageView, String str, int i, int i2, com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo> noOpImageListener, String str2) {
        ImageRequest imageRequest = null;
        Object[] objArr = {kwaiImageView, str, Integer.valueOf(i), Integer.valueOf(i2), noOpImageListener, str2};
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoid(objArr, this, ImageLoaderAdapter.class, "8"))) {
            // An empty string reports "uri is null" with an empty id when a listener exists, and
            // otherwise returns quietly.
            if (StringUtils.isEmpty(str)) {
                if (noOpImageListener != null) {
                    noOpImageListener.onFailure("", new Exception("uri is null"));
                    return;
                }
                return;
            }
            // Resolution order: network URL, then a local file recognised by LocalFileChecker,
            // then a drawable resource name.
            boolean startsWith = str.startsWith("http");
            if (startsWith) {
                imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(str)).build();
            } else if (LocalFileChecker.isLocalFile(str)) {
                imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(str))).build();
            } else {
                // Looks the name up as a drawable; 0 means no such resource and leaves the request
                // null.
                int resId = ResourceLookup.getResId(str, "drawable", null);
                if (resId != 0) {
                    // A res scheme URI whose path is the numeric resource id tells Fresco to load
                    // from app resources.
                    imageRequest = ImageRequestBuilder.newBuilderWithSource(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build()).build();
                }
            }
            if (imageRequest != null) {
                AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setControllerListener(new AnimatedImageListener(kwaiImageView, noOpImageListener));
                builder.setCallerContext(UriUtils.parseUri(str2));
                builder.setAutoPlayAnimations(isLoaded(kwaiImageView));
                builder.setOldController(kwaiImageView.getController());
                builder.setImageRequest(imageRequest);
                kwaiImageView.setController(builder.build());
            } else if (noOpImageListener != null) {
                noOpImageListener.onFailure("", new Exception("uri is null"));
            }
        }
    }

    @Override
    public void loadWithFallback(ImageView imageView, String str, Drawable drawable, String str2, int i, int i2, String str3) {
        if ((PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoid(new Object[]{imageView, str, drawable, str2, Integer.valueOf(i), Integer.valueOf(i2), str3}, this, ImageLoaderAdapter.class, "6")) || !(imageView instanceof KwaiImageView)) {
            return;
        }
        // The failure-image step has its own PatchProxy check. It keeps the hierarchy's current
        // scale type, so a failure looks scaled like a real image.
        if (!PatchProxy.applyVoidTwoRefs(imageView, drawable, this, ImageLoaderAdapter.class, "7") && imageView != null && ((KwaiImageView) imageView).getHierarchy() != null && drawable != null) {
            ((KwaiImageView) imageView).getHierarchy().setFailureImage(drawable, ((KwaiImageView) imageView).getHierarchy().getActualImageScaleType());
        }
        loadImageUri((KwaiImageView) imageView, str, i, i2, new com.facebook.drawee.controller.BaseControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onFailure(String str, Throwable th) {
                if (!PatchProxy.applyVoidTwoRefs(str, th, this, getClass(), "1")) {
                    TraceLog.error("TKAnimatedImage", th);
                    // The second attempt passes a null listener, so its failure is neither logged
                    // nor retried and ends the chain.
                    ImageLoaderAdapter.this.loadImageUri((KwaiImageView) imageView, str2, i, i2, null, str3);
                }
            }
        }, str3);
    }

    @Override
    public void loadSized(ImageView imageView, String str, String str2, String str3, int i, int i2, String str4) {
        ImageRequest imageRequest;
        Bitmap decodeFile;
        if (!(PatchProxy.isSupport(ImageLoaderAdapter.class) && PatchProxy.applyVoid(new Object[]{imageView, str, str2, str3, Integer.valueOf(i), Integer.valueOf(i2), str4}, this, ImageLoaderAdapter.class, "9")) && (imageView instanceof KwaiImageView)) {
            KwaiImageView kwaiImageView = (KwaiImageView) imageView;
            // Any other string does nothing at all, not even the placeholder.
            if (str.startsWith("http")) {
                String concat = str3.concat(str2);
                int i3 = 1;
                if (new File(concat).exists()) {
                    BitmapFactory.Options options;
                    Object applyThreeRefs;
                    // PatchProxy may supply the decode options instead of the sampling code below.
                    if (PatchProxy.isSupport(ImageLoaderAdapter.class) && (applyThreeRefs = PatchProxy.applyThreeRefs(concat, Integer.valueOf(i), Integer.valueOf(i2), null, ImageLoaderAdapter.class, "18")) != PatchProxyResult.class) {
                        options = (BitmapFactory.Options) applyThreeRefs;
                    } else {
                        // Pick a power-of-two sample size so the placeholder fits the requested bounds.
                        options = new BitmapFactory.Options();
                        // Decoding bounds only reads the image size without allocating pixels. The
                        // flag is reset so that the second decode produces a bitmap.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(concat, options);
                        options.inJustDecodeBounds = false;
                        int i4 = options.outHeight;
                        int i5 = options.outWidth;
                        // Example: an 800 wide by 600 high file with a 100 by 100 request gives
                        // halves of 400 and 300. The loop doubles to 2 (200, 150), then 4, where
                        // 75 no longer exceeds 100, so it stops at 4 and decodes 200 by 150.
                        if (i4 > i2 || i5 > i) {
                            int i6 = i4 / 2;
                            int i7 = i5 / 2;
                            while (true) {
                                if (i6 / i3 <= i2 || i7 / i3 <= i) {
                                    break;
                                }
                                i3 *= 2;
                            }
                        }
                        // The result stays 1 when the image already fits, so small files decode at
                        // full size.
                        options.inSampleSize = i3;
                    }
                    decodeFile = BitmapFactory.decodeFile(concat, options);
                    kwaiImageView.setPlaceHolderImage(new BitmapDrawable(decodeFile));
                }
                try {
                    // A parse failure leaves the request null, so only the placeholder, if any, is
                    // shown.
                    imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(str)).build();
                } catch (Exception unused) {
                    imageRequest = null;
                }
                if (imageRequest != null) {
                    AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
                    newDraweeControllerBuilder.setAutoPlayAnimations(isLoaded(imageView));
                    newDraweeControllerBuilder.setCallerContext(UriUtils.parseUri(str4));
                    newDraweeControllerBuilder.setOldController(kwaiImageView.getController());
                    newDraweeControllerBuilder.setImageRequest(imageRequest);
                    newDraweeControllerBuilder.setControllerListener(new AnimatedImageListener(imageView, null));
                    kwaiImageView.setController(newDraweeControllerBuilder.build());
                }
            }
        }
    }
}
