/*
 * Turns a loaded image into an aligned image span on a prepared SpannableString, then hands the
 * string to an optional callback. Size comes from the style in dp or from the drawable, and a
 * nonzero style offset pads the image with transparent space above or below.
 */
package richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.text.TKText;

import imagespan.AbstractDrawableSpan;
import loader.DrawableCallback;
import util.DensityUtils;

public final class ImageLoadCallback implements DrawableCallback {
    public final DownloadDispatcher2.SpanStyle style;
    public final TKText textView;
    public final SpannableString spannable;
    public final int start;
    public final int end;
    public final SpannableCallback callback;

    public ImageLoadCallback(DownloadDispatcher2.SpanStyle style, TKText textView, SpannableString spannable, int start, int end, SpannableCallback callback) {
        this.style = style;
        this.textView = textView;
        this.spannable = spannable;
        this.start = start;
        this.end = end;
        this.callback = callback;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, ImageLoadCallback.class, "1")) {
            return;
        }
        // A null drawable adds no span and fires no callback.
        if (drawable == null) {
            return;
        }
        // Style sizes are in dp and used only when positive; otherwise the drawable's intrinsic
        // size in pixels is kept.
        int intrinsicWidth = style.imageWidth > 0 ? DensityUtils.dpToPxInt(style.imageWidth) : drawable.getIntrinsicWidth();
        int intrinsicHeight = style.imageHeight > 0 ? DensityUtils.dpToPxInt(style.imageHeight) : drawable.getIntrinsicHeight();
        // The offset is doubled before conversion, so a 2 dp offset becomes whatever dpToPx gives
        // for 4 dp.
        int verticalOffset = (int) DensityUtils.dpToPx(style.imageOffset * 2);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        if (style.imageOffset != 0f) {
            int radius = (verticalOffset > 0 ? verticalOffset : -verticalOffset);
            // A new ARGB_8888 bitmap is transparent, giving blank padding of the offset's absolute
            // size.
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight + radius, Bitmap.Config.ARGB_8888);
            BitmapDrawable emptyDrawable = new BitmapDrawable(textView.getContext().getResources(), bitmap);
            // A positive offset keeps the image at the top with padding below; a negative one
            // shifts it down by the padding, leaving padding above.
            if (verticalOffset > 0) {
                drawable = new CombinedDrawable(emptyDrawable, drawable, intrinsicWidth, intrinsicHeight + radius, 0, 0);
            } else {
                drawable = new CombinedDrawable(emptyDrawable, drawable, intrinsicWidth, intrinsicHeight + radius, 0, radius);
            }
        }
        AbstractDrawableSpan span = new AlignedImageSpan(drawable, "");
        span.textSize = DensityUtils.dpToPx(DownloadDispatcher2.textSize);
        // Equals the height plus the absolute offset: height 40 with offset -8 gives 48, matching
        // the padded bitmap.
        int imageHeight = verticalOffset > 0 ? intrinsicHeight + verticalOffset : intrinsicHeight - verticalOffset;
        AbstractDrawableSpan sizedSpan = span.setDrawableSize(intrinsicWidth, imageHeight);
        sizedSpan.setMarginLeft(DensityUtils.dpToPx(style.marginLeft));
        sizedSpan.setMarginRight(DensityUtils.dpToPx(style.marginRight));
        sizedSpan.setVerticalOffset(verticalOffset);

        // Inclusive-exclusive means text inserted at start joins the span, while text inserted at
        // end does not.
        spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (callback != null) {
            callback.onSpannableReady(spannable);
        }
    }
}
