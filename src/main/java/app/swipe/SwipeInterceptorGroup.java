/*
 * Combines several interceptors into one, kept in an ordered list. For each event the interceptor
 * that accepted earlier in the gesture is asked first, then every interceptor in list order. The
 * first to accept becomes the active one.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 拦截器组
 */
public class SwipeInterceptorGroup extends SwipeInterceptor {

    public final List<SwipeInterceptor> interceptors = new ArrayList<>();
    /**
     * Index of the interceptor that last accepted an event; -1 means none. It is reset on each
     * ACTION_DOWN.
     */
    public int activeIndex = -1;

    public void addInterceptor(SwipeInterceptor interceptor) {
        insertInterceptor(0, interceptor);
    }

    @Override
    public boolean onInterceptTouchEvent(View host, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activeIndex = -1;
        }
        //当active不为-1时处理拦截事件
        if (activeIndex >= 0 && activeIndex < interceptors.size() && interceptors.get(activeIndex).interceptTouch(host,event)) {
            return true;
        }
        // If the active interceptor refuses, every interceptor is asked in order, the active one
        // included again.
        for (int i = 0; i < interceptors.size(); i++) {
            if (interceptors.get(i).interceptTouch(host,event)) {
                activeIndex = i;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(View host, MotionEvent event) {
        if (activeIndex >= 0 && activeIndex < interceptors.size() && interceptors.get(activeIndex).handleTouch(host,event)) {
            return true;
        }
        for (int i = 0; i < interceptors.size(); i++) {
            if (interceptors.get(i).handleTouch(host,event)) {
                activeIndex = i;
                return true;
            }
        }
        return false;
    }

    /**
     * Null and already-listed interceptors are ignored, and an out-of-range index appends.
     * Otherwise, scanning from index, the new one goes before the first entry with priority -1,
     * or, if it has a priority, before the first entry whose priority is not lower. Priorities [1,
     * 5, -1] plus 3 give [1, 3, 5, -1]; plus -1 give [1, 5, new, -1].
     */
    public void insertInterceptor(int index, SwipeInterceptor interceptor) {
        if (interceptor == null) {
            return;
        }
        if (interceptors.contains(interceptor)) {
            return;
        }
        int preIndex = interceptors.size();
        if (index < 0 || index > preIndex) {
            interceptors.add(interceptor);
            return;
        }
        for (int i = index; i <= preIndex; i++) {
            if (i == preIndex) {
                interceptors.add(i, interceptor);
                return;
            } else if (interceptors.get(i).getPriority() == -1
                    || (interceptor.getPriority() != -1 &&
                    interceptor.getPriority() <= interceptors.get(i).getPriority())) {
                interceptors.add(i, interceptor);
                return;
            }
        }
    }

}
