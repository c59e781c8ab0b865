package com.velbeno.gifshow.comment.image.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the image preview. While a page is dragged away or zoomed in and out, two values are
 * shown: the first is the scale of the current page, the second the opacity (0 to 1) of the
 * pager's background. firstValue and secondValue are the values where the last drag let go;
 * animations run from them through updateValues. A page dragged down shrinks and fades the
 * background; let go past a sixth of the pager's height it dismisses the preview, else it springs
 * back.
 */
public class PreviewViewPager extends ViewPager {
    /** Drag-state flags of the preview pagers; 0 while no page is dragged. */
    public static int sFlag;

    public float firstValue = 1f;
    public float secondValue = 1f;

    /** Told when a page was dragged down far enough to close the preview. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Told of the background opacity (0 to 1) while a page is dragged. */
    public interface BackgroundChangeListener {
        void onBackgroundChanged(float alpha);
    }

    /** Told of page changes of the pager. */
    public interface PageListener extends ViewPager.OnPageChangeListener {
    }

    private OnDismissListener onDismissListener;
    private BackgroundChangeListener backgroundChangeListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setBackgroundChangeListener(BackgroundChangeListener listener) {
        backgroundChangeListener = listener;
    }

    public void addPageListener(PageListener listener) {
        addOnPageChangeListener(listener);
    }

    public void removePageListener(PageListener listener) {
        removeOnPageChangeListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (!dragging && startsDrag(ev)) {
            return true;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    /** Only a mainly downward move drags the page; sideways moves page as usual. */
    private boolean startsDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (dy > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dy > Math.abs(dx)) {
                dragging = true;
                sFlag = 1;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !startsDrag(ev)) {
            // The pager keeps the gesture it was given, so a later downward drag reaches it even
            // over a page that takes no touches.
            return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        float dy = Math.max(0f, ev.getY() - downY);
        float progress = getHeight() > 0 ? Math.min(1f, dy / getHeight()) : 0f;
        View current = getCurrentItemView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.setTranslationY(dy);
                }
                dragTo(1f - progress / 2f, 1f - progress);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                sFlag = 0;
                firstValue = 1f - progress / 2f;
                secondValue = 1f - progress;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && progress > 1f / 6f
                        && onDismissListener != null) {
                    onDismissListener.onDismiss();
                } else {
                    if (current != null) {
                        current.setTranslationY(0f);
                    }
                    dragTo(1f, 1f);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void dragTo(float scale, float alpha) {
        updateValues(scale, alpha);
        if (backgroundChangeListener != null) {
            backgroundChangeListener.onBackgroundChanged(alpha);
        }
    }

    /** Shows the page at scale first and the background at opacity second. */
    public void updateValues(float first, float second) {
        View current = getCurrentItemView();
        if (current != null) {
            current.setScaleX(first);
            current.setScaleY(first);
        }
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(Math.round(Math.max(0f, Math.min(1f, second)) * 255));
        }
    }

    /** The view of the selected page (the page at the scroll position); null before layout. */
    public View getCurrentItemView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!params.isDecor && child.getLeft() == getScrollX()) {
                return child;
            }
        }
        return null;
    }
}
