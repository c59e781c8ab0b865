package com.kwai.library.widget.compatimageview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * Drawee view that also takes ImageView-style settings: an ImageView scale type, an image uri and
 * an aspect ratio (setAspectRatio, from DraweeView).
 */
public class CompatImageView extends GenericDraweeView {

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CompatImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * Applies an ImageView scale type to the drawee's actual image.
     */
    public void setCompatScaleType(@Nullable ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            return;
        }
        getHierarchy().setActualImageScaleType(toDraweeScaleType(scaleType));
    }

    /**
     * Shows the image at the uri. Loads it locally as an ImageView does (the drawee controller is
     * cleared), so it needs no image pipeline.
     */
    public void setCompatImageUri(@Nullable Uri uri) {
        setImageURI(uri);
    }

    private int imageRotation = -1;

    public void setPlaceHolderImage(android.graphics.drawable.Drawable drawable) {
        getHierarchy().setPlaceholderImage(drawable);
    }

    /** Drawn over the image. */
    public void setForegroundDrawable(android.graphics.drawable.Drawable drawable) {
        getHierarchy().setOverlayImage(drawable);
    }

    /** Degrees (0, 90, 180 or 270) the next requested images are turned by; -1 keeps their own. */
    public void setImageRotation(int degrees) {
        this.imageRotation = degrees;
    }

    /** A controller builder for the request, with the view's rotation and the listener. */
    public com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder newControllerBuilder(
            com.facebook.drawee.controller.ControllerListener<? super com.facebook.imagepipeline.image.ImageInfo> listener,
            com.facebook.imagepipeline.request.ImageRequest request) {
        if (imageRotation != -1) {
            request = com.facebook.imagepipeline.request.ImageRequestBuilder.fromRequest(request)
                    .setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.forceRotation(imageRotation))
                    .build();
        }
        return com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setControllerListener(listener)
                .setImageRequest(request);
    }

    public static ScalingUtils.ScaleType toDraweeScaleType(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case CENTER:
                return ScalingUtils.ScaleType.CENTER;
            case CENTER_CROP:
                return ScalingUtils.ScaleType.CENTER_CROP;
            case CENTER_INSIDE:
                return ScalingUtils.ScaleType.CENTER_INSIDE;
            case FIT_START:
                return ScalingUtils.ScaleType.FIT_START;
            case FIT_END:
                return ScalingUtils.ScaleType.FIT_END;
            case FIT_XY:
                return ScalingUtils.ScaleType.FIT_XY;
            case MATRIX:
            case FIT_CENTER:
            default:
                return ScalingUtils.ScaleType.FIT_CENTER;
        }
    }
}
