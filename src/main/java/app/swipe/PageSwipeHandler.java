/*
 * Swipe handler that passes drag and release on to a PhotoZoomHelper and is enabled only while
 * that helper is not animating. controller must be non-null before any call, since every method
 * dereferences it.
 */
package app.swipe;

import android.view.MotionEvent;

import app.photo.transition.PhotoZoomHelper;

/**
 * 滑动处理器，拖拽与释放交由 {@link PhotoZoomHelper} 处理。
 */
public class PageSwipeHandler extends SwipeHandler {
    public PhotoZoomHelper controller;
    public PhotoZoomHelper.DragJudge controllerState;
    
    public PageSwipeHandler() {}
    
    @Override
    public boolean isEnabled() {
        PhotoZoomHelper controller = this.controller;
        return !controller.isAnimating();
    }
    
    @Override
    public void onDrag(float downX, float downY, MotionEvent ev) {
        controller.onDrag(downX, downY, ev);
    }
    
    @Override
    public void onRelease(boolean canceled, float downX, float downY, MotionEvent ev, boolean flung,
            float vX, float vY) {
        // The canceled flag is not forwarded, so the helper receives the same arguments for a
        // release whether or not it was canceled.
        controller.onRelease(downX, downY, ev, flung, vX, vY);
    }
}
