/*
 * Swipe handler that passes drags and releases on to a PhotoZoomHelper, and is enabled only while
 * that helper is not animating. controller must be set before any call, because isEnabled, onDrag
 * and onRelease all dereference it. The canceled flag of a release is dropped, and the other
 * values are forwarded unchanged.
 */
package app.swipe;

import android.view.MotionEvent;

import app.photo.transition.PhotoZoomHelper;

/**
 * 滑动处理器，拖拽与释放交由 {@link PhotoZoomHelper} 处理。
 */
public class RecyclerSwipeHandler extends SwipeHandler {
    public PhotoZoomHelper controller;
    public PhotoZoomHelper.DragJudge controllerState;
    
    public RecyclerSwipeHandler() {}
    
    @Override
    public boolean isEnabled() {
        PhotoZoomHelper controller = this.controller;
        return ! controller.isAnimating();
    }
    
    @Override
    public void onDrag(float downX, float downY, MotionEvent ev) {
        PhotoZoomHelper controller = this.controller;
        controller.onDrag(downX, downY, ev);
    }
    
    @Override
    public void onRelease(boolean canceled, float downX, float downY, MotionEvent ev, boolean flung,
            float vX, float vY) {
        PhotoZoomHelper controller = this.controller;
        controller.onRelease(downX, downY, ev, flung, vX, vY);
    }
}
