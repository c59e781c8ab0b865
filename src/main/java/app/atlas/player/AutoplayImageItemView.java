/*
 * Builds a frame that fills its parent and stacks a hidden, centred loading indicator beneath a
 * centred image view. The image's drawee hierarchy shows a placeholder colour and has no fade-in.
 * Both children are exposed through public fields and getters.
 */
package app.atlas.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.refresh.KwaiLoadingView;
import com.velbeno.gifshow.image.KwaiImageView;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import kotlin.Unit;

import app.misc2.ResourceUtils;

public final class AutoplayImageItemView extends FrameLayout {
    public final KwaiLoadingView loadingView;
    public final KwaiImageView imageView;

    public AutoplayImageItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        KwaiLoadingView loadingView = new KwaiLoadingView(context);
        // 8 is View.GONE, so the indicator starts hidden and takes no layout space.
        loadingView.setVisibility(8);
        Unit unit = Unit.INSTANCE;
        this.loadingView = loadingView;
        KwaiImageView imageView = new KwaiImageView(context);
        imageView.setId(R.id.autoplay_image_item_image);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        builder.setPlaceholderImage(R.color.atlas_item_placeholder);
        // A fade duration of 0 swaps the placeholder for the loaded image without a cross-fade.
        builder.setFadeDuration(0);
        imageView.setHierarchy(builder.build());
        this.imageView = imageView;
        // -1 is MATCH_PARENT, so the item fills its parent in both directions.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setBackground(ResourceUtils.getDrawable(R.color.atlas_item_background));
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, and -2 above is WRAP_CONTENT, so the indicator keeps its own size
        // in the middle of the frame.
        loadingParams.gravity = 17;
        addView(loadingView, loadingParams);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -2);
        imageParams.gravity = 17;
        // The image spans the full width but wraps its height, centred vertically; added after the
        // loading view, it is drawn above it.
        addView(imageView, imageParams);
    }

    public final KwaiImageView getImageView() {
        return this.imageView;
    }

    public final KwaiLoadingView getLoadingView() {
        return this.loadingView;
    }
}
