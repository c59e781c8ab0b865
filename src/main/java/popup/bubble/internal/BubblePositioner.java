/*
 * Places a shown bubble next to its anchor view, or next to a fixed point from the builder when
 * there is no anchor, and slides its arrow so that it keeps pointing at the anchor's middle. run
 * works in root-layout coordinates. It centres the bubble on the anchor along the cross axis,
 * clamps it between the builder margins and the screen edge, adds the builder offsets and an
 * optional adjustment, and then writes translations to the popup view and the arrow. It reads
 * measured sizes, so running it before layout gives zero sizes.
 */
package popup.bubble.internal;

import android.content.res.Resources;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.velbeno.utility.Log;

import java.util.Arrays;

import ui.util.ViewUtils;

import uk2.DisplayMetricsUtil;

public final class BubblePositioner implements Runnable {
    public final BubbleLayout bubble;

    public BubblePositioner(BubbleLayout bubble) {
        this.bubble = bubble;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final void run() {
        // This is null when the inflated layout has no arrow, and the arrow steps below are then
        // skipped.
        View arrow = bubble.findViewById(R.id.arrow);
        BubbleLayout.Builder builder = bubble.getBuilder();
        int[] anchorPosition = new int[2];
        View anchor = builder.anchor;
        boolean hasAnchor = anchor != null;
        final int width;
        final int height;
        if (hasAnchor) {
            anchor.getLocationInWindow(anchorPosition);
            width = builder.anchor.getWidth();
            height = builder.anchor.getHeight();
        } else {
            anchorPosition[0] = builder.leftDx;
            anchorPosition[1] = builder.topDy;
            width = 0;
            height = 0;
        }
        Log.info("Popup#Bubble", "Bubble set position: " + Arrays.toString(anchorPosition));
        int[] rootPosition = new int[2];
        bubble.rootLayout.getLocationInWindow(rootPosition);
        Log.info("Popup#Bubble", "Bubble root position: " + Arrays.toString(rootPosition));
        // Subtracting the root's window location puts the anchor in the same frame as the popup
        // view's translations.
        anchorPosition[0] -= rootPosition[0];
        anchorPosition[1] -= rootPosition[1];
        int bubbleWidth = bubble.popupView.getWidth();
        int bubbleHeight = bubble.popupView.getHeight();
        // These are the largest top and left values that keep the whole bubble, plus the bottom or
        // end margin, on screen.
        int maxPopupYPosition = PopupUtils.getScreenHeight(bubble.getContext()) - bubbleHeight - builder.marginBottom;
        int maxPopupXPosition = PopupUtils.getScreenWidth(bubble.getContext()) - bubbleWidth - builder.marginEnd;
        int topPadding = bubble.rootLayout.getPaddingTop();
        if (builder.rtlAware && ViewUtils.isRtl(bubble.rootLayout)) {
            // Mirrors the anchor's x, so that later maths measures from the right edge. For
            // example, a display 1080 px wide with an anchor at x 100 and width 50 gives 930.
            anchorPosition[0] = DisplayMetricsUtil.getDisplayMetrics(Resources.getSystem()).widthPixels - anchorPosition[0] - width;
        }
        int arrowYPosition = 0;
        int arrowXPosition = 0;
        int bubbleYPosition = 0;
        int bubbleXPosition = 0;
        switch (builder.bubblePosition) {
            case LEFT:
            case RIGHT:
                if (builder.bubblePosition == BubbleInterface.Position.LEFT) {
                    bubbleXPosition = anchorPosition[0] - bubbleWidth;
                } else {
                    bubbleXPosition = anchorPosition[0] + width;
                }
                // The arithmetic shift halves and rounds down, for example (40 - 100) >> 1 = -30.
                // anchorY - 30 is then the bubble top that centres the bubble on the anchor.
                int anchorMiddleDiffY = (height - bubbleHeight) >> 1;
                arrowYPosition = anchorPosition[1] + anchorMiddleDiffY - topPadding;
                // marginBottom also serves as the upper limit. The offsets are added after the
                // clamp, so they can push the bubble past either limit.
                bubbleYPosition = Math.max(arrowYPosition, builder.marginBottom);
                bubbleYPosition = Math.min(bubbleYPosition, maxPopupYPosition);
                // Example: with an anchor top of 500, height 40, bubble height 100 and no padding
                // or offsets, the centred top is 470. If maxPopupYPosition is 450, the bubble sits
                // at 450 and the arrow gets +20 to stay on the anchor's middle.
                bubbleYPosition += builder.arrowYOffset;
                bubbleXPosition += builder.bubbleXOffset;
                // arrow offset is measured against the position before any adjustment
                arrowYPosition = arrowYPosition - bubbleYPosition + builder.arrowOffset;
                if (Popup.needAdjustPosition(bubble)) {
                    int[] location = bubble.adjustPosition(
                            bubble.getContext(), bubbleXPosition, bubbleYPosition,
                            bubbleWidth, bubbleHeight, builder.bubblePosition);
                    bubbleXPosition = location[0];
                    bubbleYPosition = location[1];
                }
                if (builder.rtlAware) {
                    // x was computed in mirrored coordinates, so in RTL it is negated before being
                    // applied.
                    bubble.popupView.setTranslationX(ViewUtils.isRtl(bubble.rootLayout) ? -bubbleXPosition : bubbleXPosition);
                } else {
                    bubble.popupView.setTranslationX(bubbleXPosition);
                }
                bubble.popupView.setTranslationY(bubbleYPosition);
                // A zero offset leaves the arrow's existing translation as it is.
                if (arrow != null && arrowYPosition != 0) {
                    // The arrow stays 5 px short of half the size difference. For anchor height 40
                    // and bubble height 100, the difference is -30 and offsets are limited to -25
                    // through 25.
                    if (arrowYPosition > 0) { // 若箭头在下部已超出界限
                        arrowYPosition = Math.min(arrowYPosition, -anchorMiddleDiffY - 5);
                    } else {
                        anchorMiddleDiffY = anchorMiddleDiffY + 5;
                        arrowYPosition = Math.max(arrowYPosition, anchorMiddleDiffY);
                    }
                    arrow.setTranslationY(arrowYPosition);
                }
                Log.info("Popup#Bubble", "Bubble left right " + builder.bubblePosition + ": X: " + bubbleXPosition +
                        " Y: " + bubbleYPosition + " arrowY: " + arrowYPosition);
                break;
            case BOTTOM:
            case TOP:
                if (builder.bubblePosition == BubbleInterface.Position.TOP) {
                    bubbleYPosition = anchorPosition[1] - bubbleHeight - topPadding;
                } else {
                    bubbleYPosition = anchorPosition[1] + height - topPadding;
                }
                bubbleYPosition += builder.arrowYOffset;
                int anchorMiddleDiffX = (width - bubbleWidth) >> 1;
                arrowXPosition = anchorPosition[0] + anchorMiddleDiffX;
                // A builder x of 0 selects automatic placement. Any other value is used as given,
                // with no margin clamp and no bubbleXOffset.
                if (builder.bubbleXPosition == 0) {
                    bubbleXPosition = Math.max(arrowXPosition, builder.marginEnd);
                    bubbleXPosition = Math.min(bubbleXPosition, maxPopupXPosition) + builder.bubbleXOffset;
                } else {
                    bubbleXPosition = builder.bubbleXPosition;
                }
                // The arrow shift is the centred left minus the actual left. For example, a
                // centred left of 10 that is clamped up to marginEnd 16 gives -6, which moves the
                // arrow left.
                arrowXPosition -= bubbleXPosition;
                arrowXPosition += builder.arrowOffset;
                if (builder.rtlAware && ViewUtils.isRtl(bubble.rootLayout)) {
                    // In RTL the sign flips, so that the shift points the same way after
                    // mirroring.
                    arrowXPosition = -arrowXPosition;
                }
                if (Popup.needAdjustPosition(bubble)) {
                    int[] location = bubble.adjustPosition(
                            bubble.getContext(), bubbleXPosition, bubbleYPosition,
                            bubbleWidth, bubbleHeight, builder.bubblePosition);
                    bubbleXPosition = location[0];
                    bubbleYPosition = location[1];
                }
                if (builder.rtlAware) {
                    bubble.popupView.setTranslationX(ViewUtils.isRtl(bubble.rootLayout) ? -bubbleXPosition : bubbleXPosition);
                } else {
                    bubble.popupView.setTranslationX(bubbleXPosition);
                }
                bubble.popupView.setTranslationY(bubbleYPosition);
                if (arrow != null && arrowXPosition != 0) {
                    // The arrow's own width narrows the range only when there is no anchor. For
                    // example, bubble width 200 and arrow width 20 give a difference of -100 and
                    // limits of -75 through 75.
                    int arrowWidth = hasAnchor ? 0 : arrow.getWidth();
                    if (arrowXPosition > 0) { // 若箭头在右部已超出界限
                        arrowXPosition = Math.min(arrowXPosition, -anchorMiddleDiffX - 5 - arrowWidth);
                    } else {
                        anchorMiddleDiffX = anchorMiddleDiffX + 5;
                        arrowXPosition = Math.max(arrowXPosition, anchorMiddleDiffX + arrowWidth);
                    }
                    arrow.setTranslationX(arrowXPosition);
                }
                Log.info("Popup#Bubble", "Bubble top bottom " + builder.bubblePosition + ": X: " + bubbleXPosition +
                        " Y: " + bubbleYPosition + " arrowX: " + arrowXPosition);
                break;
            default:
                break;
        }
        // This is set after every branch, including the default branch, which moves nothing.
        bubble.positioned = true;
    }
}
