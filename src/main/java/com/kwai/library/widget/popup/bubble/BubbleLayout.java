package com.kwai.library.widget.popup.bubble;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.library.widget.popup.common.BasePopup;

import popup.bubble.internal.BubbleClickCallback;
import popup.bubble.internal.BubbleClickListener;
import popup.bubble.internal.BubbleHideAnimator;
import popup.bubble.internal.BubbleLayoutFactory;
import popup.bubble.internal.BubblePositioner;
import popup.bubble.internal.BubbleShowAnimator;

/**
 * A bubble tip: the content floats at the top-start of the popup's root view and, once laid out,
 * BubblePositioner moves it (and its arrow) beside the builder's anchor view or point. It grows out
 * of its arrow and shrinks back into it; a tap reaches the builder's bubble click callback.
 */
public class BubbleLayout extends BasePopup {

    /** The popup's root view, the space the bubble is placed in. */
    public View rootLayout;
    /** The bubble content. */
    public View popupView;
    /** Set once the positioner has placed the bubble. */
    public boolean positioned;

    public BubbleLayout(@NonNull Builder builder) {
        super(builder);
    }

    public Builder getBuilder() {
        return (Builder) popupBuilder;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        rootLayout = rootView;
        popupView = contentView;
        ViewGroup.LayoutParams params = popupView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.START;
            popupView.setLayoutParams(params);
        }
        Builder builder = getBuilder();
        View arrow = popupView.findViewById(com.kuaishou.llcrm.R.id.arrow);
        if (arrow != null && builder.customArrowRes != 0) {
            arrow.setBackgroundResource(builder.customArrowRes);
            if (arrow.getBackground() != null) {
                arrow.getBackground().setAutoMirrored(builder.autoMirrored);
            }
        }
        if (builder.bubbleClick != null) {
            popupView.setOnClickListener(new BubbleClickListener(this, builder));
        }
        PopupUtils.runAfterLayout(popupView, new BubblePositioner(this));
    }

    /** Keeps a bubble of the given size at x, y inside the screen. */
    public int[] adjustPosition(Context context, int x, int y, int width, int height, BubbleInterface.Position position) {
        int maxX = Math.max(0, PopupUtils.getScreenWidth(context) - width);
        int maxY = Math.max(0, PopupUtils.getScreenHeight(context) - height);
        return new int[] {Math.min(Math.max(x, 0), maxX), Math.min(Math.max(y, 0), maxY)};
    }

    /** Options of a bubble: where it goes and what a tap on it does. */
    public static class Builder extends BasePopup.Builder {
        /** The view the bubble points at; null to point at (leftDx, topDy) in the window. */
        public View anchor;
        public int leftDx;
        public int topDy;
        public int marginBottom;
        public int marginEnd;
        public boolean rtlAware;
        public BubbleInterface.Position bubblePosition = BubbleInterface.Position.TOP;
        public int arrowYOffset;
        public int bubbleXOffset;
        public int arrowOffset;
        /** A fixed x for top and bottom bubbles; 0 to centre on the anchor. */
        public int bubbleXPosition;
        public boolean dismissOnClick = true;
        public BubbleClickCallback bubbleClick;
        /** An arrow drawable of this bubble's own, over the layout's (0 for none); styles leave it as it is. */
        public int customArrowRes;
        /** Whether the arrow drawable flips in right-to-left layouts. */
        public boolean autoMirrored;

        public Builder(@NonNull Activity activity) {
            super(activity);
            popupType = "popup_type_bubble";
            inAnimator = new BubbleShowAnimator(this);
            outAnimator = new BubbleHideAnimator(this);
        }

        public <T extends Builder> T setPosition(BubbleInterface.Position position) {
            this.bubblePosition = position;
            return (T) this;
        }

        public BubbleInterface.Position getBubblePosition() {
            return bubblePosition;
        }

        /** Without a view callback of its own, the bubble shows the layout of its side. */
        @NonNull
        @Override
        public BubbleLayout createPopup() {
            if (viewCallback == null) {
                viewCallback = new BubbleLayoutFactory(bubblePosition);
            }
            return new BubbleLayout(this);
        }

        @NonNull
        @Override
        public BubbleLayout build() {
            return createPopup();
        }

        /** Builds and shows the bubble. */
        public BubbleLayout show() {
            BubbleLayout bubble = createPopup();
            bubble.show();
            return bubble;
        }
    }
}
