/*
 * Builds the view for a growth bubble popup. It inflates the bubble layout, puts the caller's
 * content view into its container, and styles a GrowthPopupView background from the bubble config.
 * Sizes from the config are turned into pixels by configMapper, and fixed defaults are used when
 * no bubble config exists. The arrow direction comes from the config, and the separate arrow view
 * is sized from the styled background. onShow passes the event to PopupShowHelper.
 */
package app.growth.bubble;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.feature.post.api.widget.ResizeFrameLayout;
import com.kwai.feature.post.api.widget.bubble.BackgroundColorMapper;
import com.kwai.feature.post.api.widget.bubble.CornerRadiusMapper;
import com.kwai.feature.post.api.widget.bubble.GrowthBubbleConfig;
import com.kwai.feature.post.api.widget.bubble.GrowthFakeArrowView;
import com.kwai.feature.post.api.widget.bubble.GrowthPopupView;
import com.kwai.feature.post.api.widget.bubble.MapHostView;
import com.kwai.feature.post.api.widget.bubble.ShadowOffsetMapper;
import com.kwai.feature.post.api.widget.bubble.ShadowRadiusMapper;
import com.kwai.feature.post.api.widget.bubble.StrokeWidthMapper;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import layout.LayoutInflaterHelper;

import app.util.BiValueHolder;
import com.google.common.base.Optional;

import app.misc2.ResourceUtils;

import popup.listener.PopupShowHelper;

import b51.ScaleHelper;

public final class GrowthBubbleViewFactory implements PopupInterface.ViewCallback {

    public final MapHostView bubbleInfo;
    public final BiValueHolder configMapper;

    public GrowthBubbleViewFactory(MapHostView bubbleInfo, BiValueHolder configMapper) {
        this.bubbleInfo = bubbleInfo;
        this.configMapper = configMapper;
    }

    @Override
    public final View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        MapHostView bubbleInfo = this.bubbleInfo;
        BiValueHolder configMapper = this.configMapper;

        // Clipping is turned off on the popup's parent, so children can draw outside their own
        // bounds and into the parent's padding.
        viewGroup.setClipToPadding(false);
        viewGroup.setClipChildren(false);
        View root = LayoutInflaterHelper.inflate(bubbleInfo.context, R.layout.growth_bubble_popup, viewGroup, false);

        ResizeFrameLayout resizeFrameLayout = root.findViewById(R.id.tk_bubble_container_wrapper);
        ViewGroup bubbleContainer = root.findViewById(R.id.tk_bubble_container);

        // Screen-size adjustment and wrapper resizing are alternatives. With adjustment on, the
        // inner container is scaled by ScaleHelper's shared ratio on both axes; with it off, the
        // wrapper's resizing is disabled instead.
        if (bubbleInfo.config.mIsAdjustScreenSize) {
            float ratio = ScaleHelper.sInstance.getScaleRatio();
            bubbleContainer.setScaleX(ratio);
            bubbleContainer.setScaleY(ratio);
        } else {
            resizeFrameLayout.setDisableResize(true);
        }

        // addView fails if contentView already has a parent, so this view cannot be built twice
        // from the same MapHostView unless the earlier view gives up the content view first.
        bubbleContainer.addView(bubbleInfo.contentView);

        GrowthPopupView popupView = root.findViewById(R.id.popup_background_view);

        int[] backgroundColors = bubbleInfo.config.getBackgroundColors();
        GradientDrawable.Orientation orientation = bubbleInfo.config.getBackgroundGradientOrientation();

        popupView.setBackgroundGradientColor(backgroundColors, orientation);

        // Each size chain reads a raw value from mBubbleConfig through a mapper and converts it
        // with configMapper. The default applies only when mBubbleConfig is null, and defaults are
        // not converted. For example, with no bubble config the corner radius is 0.
        popupView.setCornerRadius((Integer) Optional.fromNullable(bubbleInfo.config.mBubbleConfig)
                .transform(CornerRadiusMapper.INSTANCE)
                .transform(configMapper)
                .or(Integer.valueOf(0)));

        // The three bubble-rect values default to 6, 16 and 2 when mBubbleConfig is null. Guava's
        // transform does not accept a null result from a mapper, so a present config must yield a
        // value at each step.
        popupView.setBubbleRect(
                (Integer) Optional.fromNullable(bubbleInfo.config.mBubbleConfig)
                        .transform(StrokeWidthMapper.INSTANCE)
                        .transform(configMapper)
                        .or(Integer.valueOf(6)),
                (Integer) Optional.fromNullable(bubbleInfo.config.mBubbleConfig)
                        .transform(ShadowRadiusMapper.INSTANCE)
                        .transform(configMapper)
                        .or(Integer.valueOf(16)),
                (Integer) Optional.fromNullable(bubbleInfo.config.mBubbleConfig)
                        .transform(ShadowOffsetMapper.INSTANCE)
                        .transform(configMapper)
                        .or(Integer.valueOf(2)));

        // The color resource comes from mBackgroundConfig, or from
        // R.color.growth_bubble_background when that config is null. ResourceUtils then turns it
        // into a color value.
        int backgroundColor = ResourceUtils.getColor(
                Optional.fromNullable(bubbleInfo.config.mBackgroundConfig)
                        .transform(BackgroundColorMapper.INSTANCE)
                        .or(Integer.valueOf(R.color.growth_bubble_background)));

        // The fixed 4 and 2 always go through configMapper, whatever the config says, while the 0
        // is passed unconverted.
        popupView.setBgRect(
                backgroundColor,
                (Integer) configMapper.apply(4.0f),
                0,
                (Integer) configMapper.apply(2.0f));

        // All style setters run before updateBackground, and the arrow size is read only after it.
        // Keep new settings above this call so the background and the arrow match.
        popupView.setArrowPos(getArrowPosition(bubbleInfo.config));
        popupView.updateBackground();

        GrowthFakeArrowView arrowView = root.findViewById(R.id.arrow);
        // Each arrow dimension is kept at 1 pixel or more. For example, an arrow height of 0.6
        // casts to 0 and is raised to 1.
        arrowView.getLayoutParams().height = Math.max((int) popupView.getArrowH(), 1);
        arrowView.getLayoutParams().width = Math.max((int) popupView.getArrowW(), 1);
        arrowView.setPopupView(popupView);
        return root;
    }

    @Override
    public void onShow(Popup popup) {
        PopupShowHelper.applyShow(this, popup);
    }

    /**
     * The arrow sits at the bottom when there is no bubble config. Otherwise mDirection 0 maps to
     * top, 1 to bottom and 2 to left, and any other value, negatives included, maps to right.
     */
    private GrowthPopupView.ArrowPosition getArrowPosition(GrowthBubbleConfig config) {
        GrowthBubbleConfig.BubbleConfig bubbleConfig = config.mBubbleConfig;
        if (bubbleConfig == null) {
            return GrowthPopupView.ArrowPosition.BOTTOM;
        }

        switch (bubbleConfig.mDirection) {
            case 0: return GrowthPopupView.ArrowPosition.TOP;
            case 1: return GrowthPopupView.ArrowPosition.BOTTOM;
            case 2: return GrowthPopupView.ArrowPosition.LEFT;
            default: return GrowthPopupView.ArrowPosition.RIGHT;
        }
    }
}
