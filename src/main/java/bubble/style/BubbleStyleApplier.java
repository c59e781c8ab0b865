/*
 * Applies a BubbleStyle's text and arrow settings to the child views of a BubbleLayout's popup.
 * apply looks up a view with id text and a view with id arrow inside the popup view and styles
 * each one separately. It returns early when the style, the popup view or either child is absent.
 * Unset style values use sentinels (-1 for resources, sizes and radius, Integer.MAX_VALUE for
 * colors), and an unset value leaves the matching view property as it is. For the arrow, the
 * style's own drawable takes priority over the shared per-direction drawables on
 * BubbleStyle.Companion, and those take priority over tinting the arrow's current background.
 */
package bubble.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.bubble.BubbleStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import popup.decor.Decorator;

import ui.util.TextViewHelper;
import ui.util.ViewUtils;

public final class BubbleStyleApplier implements Decorator {
    /**
     * May be null, in which case apply changes nothing.
     */
    public final BubbleStyle style;

    public BubbleStyleApplier(BubbleStyle style) {
        this.style = style;
    }

    @Override
    public void apply(Object target) {
        // The cast runs before the null check, so a non-BubbleLayout target throws
        // ClassCastException, while null passes the cast and then fails the check.
        BubbleLayout bubble = (BubbleLayout) target;
        Intrinsics.checkNotNullParameter(bubble, "target");
        BubbleStyle bubbleStyle = this.style;
        if (bubbleStyle != null) {
            View popupView = bubble.getPopupView();
            if (popupView != null) {
                Intrinsics.checkNotNullExpressionValue(popupView, "target.popupView ?: return");
                TextView textView = (TextView) popupView.findViewById(R.id.text);
                if (textView != null) {
                    // A text size resource takes precedence over a raw size; with neither set the
                    // TextView keeps the size from its layout.
                    if (bubbleStyle.getTextSizeRes() != -1) {
                        TextViewHelper.setTextColorIfSet(bubbleStyle.getTextSizeRes(), textView);
                    } else if (bubbleStyle.getTextSize() != -1.0F) {
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is read as pixels and
                        // ignores font scale; for example, 24F gives 24 px.
                        textView.setTextSize(0, bubbleStyle.getTextSize());
                    }
                    if (bubbleStyle.getTextColor() != Integer.MAX_VALUE) {
                        textView.setTextColor(bubbleStyle.getTextColor());
                    }
                    int radius = bubbleStyle.radius;
                    int backgroundColor = bubbleStyle.getBackgroundColor();
                    // A background is built only when a color is set, so a radius with no color
                    // does nothing. The new GradientDrawable replaces the TextView's old
                    // background; for example, color 0xFF000000 with radius 8 gives a black
                    // rectangle with 8 px corners.
                    if (backgroundColor != Integer.MAX_VALUE) {
                        GradientDrawable mutableDrawable = new GradientDrawable();
                        if (backgroundColor != Integer.MAX_VALUE) {
                            mutableDrawable.setColor(backgroundColor);
                        }
                        // -1 means no radius, which leaves square corners.
                        if (radius != -1) {
                            mutableDrawable.setCornerRadius(radius);
                        }
                        Unit unit = Unit.INSTANCE;
                        textView.setBackground(mutableDrawable);
                    }
                }

                View arrow = popupView.findViewById(R.id.arrow);
                if (arrow != null) {
                    BubbleLayout.Builder builder = bubble.getBuilder();
                    Intrinsics.checkNotNullExpressionValue(builder, "target.builder");
                    // The arrow is only restyled when the builder has no custom arrow of its own.
                    if (builder.customArrowRes == 0) {
                        // When the style has its own arrow resource, it is used for every
                        // position.
                        if (bubbleStyle.getArrowRes() != -1) {
                            Context context = arrow.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            arrow.setBackground(ViewUtils.getDrawableCompat(context, bubbleStyle.getArrowRes()));
                        } else {
                            BubbleStyle.Companion companion = BubbleStyle.Companion;
                            // The shared drawables are used only when all four directions are
                            // configured; if any one is null, the code falls through to the tint
                            // branch.
                            if (companion.getLeftArrowRes() != null && companion.getTopArrowRes() != null
                                    && companion.getRightArrowRes() != null && companion.getBottomArrowRes() != null) {
                                Context context = arrow.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                // The style's position chooses which of the four shared drawables
                                // is loaded; for example, TOP loads getTopArrowRes.
                                BubbleInterface.Position position = bubbleStyle.getPosition();
                                Intrinsics.checkNotNullParameter(position, "position");
                                int arrowRes;
                                switch (position) {
                                    case LEFT: {
                                        Integer res = companion.getLeftArrowRes();
                                        Intrinsics.checkNotNull(res);
                                        arrowRes = res;
                                        break;
                                    }
                                    case RIGHT: {
                                        Integer res = companion.getRightArrowRes();
                                        Intrinsics.checkNotNull(res);
                                        arrowRes = res;
                                        break;
                                    }
                                    case TOP: {
                                        Integer res = companion.getTopArrowRes();
                                        Intrinsics.checkNotNull(res);
                                        arrowRes = res;
                                        break;
                                    }
                                    case BOTTOM: {
                                        Integer res = companion.getBottomArrowRes();
                                        Intrinsics.checkNotNull(res);
                                        arrowRes = res;
                                        break;
                                    }
                                    default:
                                        // Any position other than the four handled here throws.
                                        throw new NoWhenBranchMatchedException();
                                }
                                arrow.setBackground(ViewUtils.getDrawableCompat(context, arrowRes));
                            } else if (BubbleStyle.tintArrowBackground) {
                                int color = bubbleStyle.getBackgroundColor();
                                BubbleLayout.Builder arrowBuilder = bubble.getBuilder();
                                Intrinsics.checkNotNullExpressionValue(arrowBuilder, "target.builder");
                                boolean autoMirrored = arrowBuilder.autoMirrored;
                                // The arrow's existing background is tinted with the bubble
                                // background color; with no color set, or no background on the
                                // arrow, the arrow is left unchanged.
                                if (color != Integer.MAX_VALUE) {
                                    Drawable background = arrow.getBackground();
                                    if (background != null) {
                                        // Wrapping and then mutating gives this arrow its own
                                        // drawable state, so the tint does not reach other views
                                        // that share the same drawable resource.
                                        Drawable mutableDrawable = DrawableCompat.wrap(background).mutate();
                                        Intrinsics.checkNotNullExpressionValue(mutableDrawable, "DrawableCompat.wrap(drawable).mutate()");
                                        DrawableCompat.setTint(mutableDrawable, color);
                                        arrow.setBackground(mutableDrawable);
                                        // When the builder asks for auto-mirroring, both the
                                        // tinted wrapper and the original drawable are flagged so
                                        // the arrow flips in right-to-left layouts.
                                        if (autoMirrored) {
                                            mutableDrawable.setAutoMirrored(true);
                                            background.setAutoMirrored(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
