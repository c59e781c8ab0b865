/*
 * Scale type for views at least MIN_FIT_SIZE on both sides: it fits the image into a MIN_FIT_SIZE
 * square centered in the view. Smaller views, or images with a zero dimension, fall back to the
 * smaller of the passed ratios, anchored at the view's top-left corner.
 */
package zoom;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.kwai.robust.PatchProxy;

import com.facebook.drawee.drawable.ScalingUtils;

import app.misc2.ResourceUtils;

/**
 * 视图区域足够大时，图片按指定范围大小居中显示.
 */
public class MinSizeCenterScaler extends ScalingUtils.AbstractScaleType {

    // fit x or y at least this dp size
    public static final float MIN_FIT_SIZE = ResourceUtils.dpToPx(180f);

    @Override
    public void getTransformImpl(Matrix outTransform, Rect viewRect, int imageWidth, int imageHeight,
                  float imageScaleX, float imageScaleY, float scaleX, float scaleY) {
        if (PatchProxy.isSupport(MinSizeCenterScaler.class)
            && PatchProxy.applyVoid(new Object[] {outTransform, viewRect, imageWidth, imageHeight, imageScaleX, imageScaleY, scaleX, scaleY}, this, MinSizeCenterScaler.class, "1")) {
            return;
        }
        float scale = Math.min(scaleX, scaleY);
        float dx = viewRect.left;
        float dy = viewRect.top;
        if (imageWidth == 0 || imageHeight == 0
            || (viewRect.width() < MIN_FIT_SIZE || viewRect.height() < MIN_FIT_SIZE)) {
            // 图片宽高为0 或者 缩放区域当前宽高小于指定：缩放比例按照宽高铺满
        } else {
            // For example, if MIN_FIT_SIZE is 540 px, a 1080x540 image gets scale 0.5 and a size
            // of 540x270. In a 1080x1920 view, dx then gains 270 and dy gains 825.
            scale = Math.min(MIN_FIT_SIZE / imageWidth, MIN_FIT_SIZE / imageHeight);
            dx += (viewRect.width() - (imageWidth * scale)) * 0.5f;
            dy += (viewRect.height() - (imageHeight * scale)) * 0.5f;
        }
        outTransform.setScale(scale, scale);
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    }
}
