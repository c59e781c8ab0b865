package com.velbeno.gifshow.webview.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * A title bar button image with a normal and a pressed image, each local or loaded from a url; the
 * pressed image shows while the button is pressed.
 */
public class StateListImageView extends FrameLayout {
    public final KwaiImageView normalImageView;
    public final KwaiImageView pressedImageView;
    /** Shown while a url image loads and when it fails; 0 for none. */
    public int normalPlaceholderRes;
    public int pressedPlaceholderRes;

    public StateListImageView(Context context) {
        this(context, null);
    }

    public StateListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalImageView = new KwaiImageView(context);
        pressedImageView = new KwaiImageView(context);
        addView(normalImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(pressedImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showState(false);
    }

    public void setNormalImageDrawable(Drawable drawable) {
        normalImageView.setImageDrawable(drawable);
    }

    public void setPressedImageDrawable(Drawable drawable) {
        pressedImageView.setImageDrawable(drawable);
    }

    public void setNormalImageResource(int resId) {
        normalImageView.setImageResource(resId);
    }

    public void setPressedImageResource(int resId) {
        pressedImageView.setImageResource(resId);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (normalImageView != null) {
            showState(isPressed());
        }
    }

    private void showState(boolean pressed) {
        normalImageView.setAlpha(pressed ? 0f : 1f);
        pressedImageView.setAlpha(pressed ? 1f : 0f);
    }
}
