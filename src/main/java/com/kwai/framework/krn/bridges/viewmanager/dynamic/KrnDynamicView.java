package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Host view of "KrnDynamicHostView". The setters collect the props of one update batch;
 * commitUpdate applies them together (frame from layout, margin, height, colour, visibility).
 */
public class KrnDynamicView extends ReactViewGroup {

    private String type;
    private int containerMarginTop;
    private boolean visible = true;
    private boolean hasLayout;
    private double layoutX, layoutY, layoutWidth, layoutHeight;
    private int height;
    private Integer bgColor;
    private StateWrapper stateWrapper;

    public KrnDynamicView(Context context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContainerMarginTop(int margin) {
        containerMarginTop = margin;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Frame in dp, relative to the parent. */
    public void setLayout(double x, double y, double width, double height) {
        layoutX = x;
        layoutY = y;
        layoutWidth = width;
        layoutHeight = height;
        hasLayout = true;
    }

    /** Height in pixels; 0 keeps the height of the layout. */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    /** Applies the props collected since the last update. */
    public void commitUpdate() {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        if (bgColor != null) {
            setBackgroundColor(bgColor);
        }
        if (hasLayout) {
            int left = Math.round(PixelUtil.toPixelFromDIP(layoutX));
            int top = Math.round(PixelUtil.toPixelFromDIP(layoutY)) + containerMarginTop;
            int width = Math.round(PixelUtil.toPixelFromDIP(layoutWidth));
            int h = height > 0 ? height : Math.round(PixelUtil.toPixelFromDIP(layoutHeight));
            layout(left, top, left + width, top + h);
        }
    }

    /** Hands the screen size (dp) to the shadow side through the view's state. */
    public void updateLayout(StateWrapper stateWrapper, int screenWidth, int screenHeight) {
        this.stateWrapper = stateWrapper;
        if (stateWrapper == null) {
            return;
        }
        WritableMap map = Arguments.createMap();
        map.putDouble("screenWidth", PixelUtil.toDIPFromPixel(screenWidth));
        map.putDouble("screenHeight", PixelUtil.toDIPFromPixel(screenHeight));
        stateWrapper.updateState(map);
    }

    /** Drops the state and type when the view leaves the hierarchy. */
    public void release() {
        stateWrapper = null;
        type = null;
        hasLayout = false;
    }
}
