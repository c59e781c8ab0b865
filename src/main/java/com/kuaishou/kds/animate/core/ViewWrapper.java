package com.kuaishou.kds.animate.core;

import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.ReactContext;

/**
 * The animation target of ObjectAnimator: each animated property name ("width", "opacity",
 * "backgroundColor" ...) has a setter here that applies the value to the React view.
 */
public class ViewWrapper {
    public final ReactContext reactContext;
    public final int viewTag;
    public final View view;

    public ViewWrapper(ReactContext reactContext, int viewTag, View view) {
        this.reactContext = reactContext;
        this.viewTag = viewTag;
        this.view = view;
    }

    public void setTranslationX(float value) {
        view.setTranslationX(value);
    }

    public void setTranslationY(float value) {
        view.setTranslationY(value);
    }

    public void setRotation(float value) {
        view.setRotation(value);
    }

    public void setRotationX(float value) {
        view.setRotationX(value);
    }

    public void setRotationY(float value) {
        view.setRotationY(value);
    }

    public void setScaleX(float value) {
        view.setScaleX(value);
    }

    public void setScaleY(float value) {
        view.setScaleY(value);
    }

    public void setCameraDistance(float value) {
        view.setCameraDistance(value);
    }

    public void setOpacity(float value) {
        view.setAlpha(value);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /** Text color of a text view; other views have none. */
    public void setColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /** React lays views out itself, so a new size is applied by laying the view out again in place. */
    public void setWidth(int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getBottom());
    }

    public void setHeight(int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + height);
    }
}
