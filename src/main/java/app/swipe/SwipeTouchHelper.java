/*
 * Decides whether a touch gesture on a host view becomes a directional swipe and, if so, sends it
 * to the SwipeHandler registered for that direction. Both entry points record the down point on
 * ACTION_DOWN and call shouldStartSwipe on each move until it succeeds. That check gives up over
 * scrollable children, waits for the touch slop, locks a direction by angle, then consults the
 * edge flags and interceptor sets before storing activeHandler. onTouchEvent also feeds a
 * GestureDetector to capture fling velocity, forwards moves to the handler's onDrag, and on up or
 * cancel hands the release to finishHandler before reset clears the per-gesture state.
 */
package app.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.misc2.SwipeAllowable;

import com.velbeno.utility.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ui.statusbar.StatusBarUtil;
import ui.view.ViewOffsets;

public class SwipeTouchHelper extends SwipeInterceptor {
    
    // 通过 edgeSize != 0 判断是否已初始化
    public float edgeSize; // 边缘阈值（同时用于判断是否初始化）
    public float touchSlop; // 滑动阈值（与边缘同时初始化）
    
    public boolean overScrollable; // 按下时触摸点落在可滚动子视图上
    public boolean targetHit; // 触摸点落在目标区域
    
    public boolean intercepted = false; // 是否拦截事件
    public boolean dragging = false; // 是否在拖拽中
    public boolean directionLocked; // 方向是否已锁定
    
    public SwipeHandler activeHandler; // 当前生效的 handler
    public int activeDirection; // 当前生效的方向
    public int edgeFlags = 0; // 边缘标记（位标记：1上，2下，4左，8右）
    
    public float downRawX, downRawY;
    public int viewWidth, viewHeight;
    
    public GestureDetector gestureDetector; // 手势检测器
    public boolean flung;
    public float flingVelocityX, flingVelocityY;
    
    /**
     * Scrollable children are held as weak keys, so a discarded view can be garbage-collected
     * without explicit removal. Only the keys are read here.
     */
    public final Map<View, Boolean> scrollableViews = new WeakHashMap<>();
    
    public final Set<HorizontalSwipeInterceptor> horizontalInterceptors = new HashSet<>();
    public final Set<TouchHandler> verticalInterceptors = new HashSet<>();
    
    /**
     * Keyed by direction code (1 right, 2 left, 4 down, 8 up). A direction with no entry can never
     * start a swipe.
     */
    public final SparseArray<SwipeHandler> handlers = new SparseArray<>();
    
    public float directionRatio = 1;
    /**
     * Leftward swipes are refused when the down point lies inside this view's visible rectangle.
     * While it is null or detached, no such area exists.
     */
    public View hostView;
    
    public SwipeTouchHelper() {}
    
    /**
     * A null interceptor is ignored, and the HashSet drops duplicates.
     */
    public void addHorizontalInterceptor(HorizontalSwipeInterceptor interceptor) {
        if (interceptor != null) {
            horizontalInterceptors.add(interceptor);
        }
    }
    
    // 初始化阈值并更新视图尺寸
    public final void updateViewSize(View v) {
        // 1. 检查是否需要初始化（通过 edgeSize 是否为 0 判断）
        if (edgeSize == 0) {
            Context context = v.getContext();
            // 2. 初始化边缘阈值
            edgeSize = StatusBarUtil.getStatusBarHeight(context);
            // 3. 初始化滑动阈值
            ViewConfiguration vc = ViewConfiguration.get(context);
            touchSlop = vc.getScaledTouchSlop();
        }
        
        // 4. 更新视图尺寸
        viewWidth = v.getWidth();
        // The size is refreshed on every event, so edge flags computed on a down use the current
        // dimensions.
        viewHeight = v.getHeight();
    }
    
    // 重置状态
    public final void reset() {
        // Down coordinates, edgeFlags, overScrollable and targetHit are left untouched here;
        // onTouchDown rewrites them at the start of the next gesture.
        intercepted = false;
        dragging = false;
        flung = false;
        activeHandler = null;
        activeDirection = 0;
        directionLocked = false;
    }
    
    // 事件拦截入口
    @Override
    public boolean onInterceptTouchEvent(View view, MotionEvent ev) {
        
        updateViewSize(view);
        
        final float curRawX = ev.getRawX();
        final float curRawY = ev.getRawY();
        
        // 计算移动距离
        float dx = curRawX - downRawX;
        float dy = curRawY - downRawY;
        
        // getAction is compared unmasked, so secondary-pointer down and up events match no case
        // and leave the state unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;
                
            case MotionEvent.ACTION_MOVE:
                // Once a swipe is accepted the check stops, and the flag stays true until up or
                // cancel resets it.
                if (!intercepted) {
                    intercepted = shouldStartSwipe(view, dx, dy, ev);
                }
                break;
                
            case MotionEvent.ACTION_UP:
                reset();
                break;
                
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        Log.info("SwipeTouchLogs", SwipeTouchHelper.this + "通用手势拦截" + intercepted + "，" + ev.getAction());
        return intercepted;
    }
    
    // 手势处理入口
    @Override
    public boolean onTouchEvent(View view, MotionEvent ev) {
        
        updateViewSize(view);
        
        // The detector gets a copy placed at raw screen coordinates, so the view translating under
        // the finger does not distort fling velocity. The copy is recycled straight after use.
        MotionEvent clone = MotionEvent.obtain(ev);
        clone.setLocation(ev.getRawX(), ev.getRawY());
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(view.getContext(), flingListener);
        }
        // 分发给 gestureDetector 处理 fling
        gestureDetector.onTouchEvent(clone);
        clone.recycle();
        
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;
                
            case MotionEvent.ACTION_MOVE:
                float curRawX = ev.getRawX();
                float curRawY = ev.getRawY();
                // 计算移动距离
                float dx = curRawX - downRawX;
                float dy = curRawY - downRawY;
                
                // The start check is repeated here so that a gesture arriving along this path can
                // still begin a swipe.
                if (!intercepted) {
                    intercepted = shouldStartSwipe(view, dx, dy, ev);
                }
                
                if (intercepted && activeHandler != null) {
                    // onDrag runs only for a handler that is not started and is enabled. dragging
                    // is set even when the handler is disabled, and finishHandler checks isEnabled
                    // again before any release.
                    if (!activeHandler.started) {
                        if (activeHandler.isEnabled()) {
                            activeHandler.onDrag(downRawX, downRawY, ev);
                        }
                    }
                    dragging = true;
                }
                break;
                
            case MotionEvent.ACTION_UP:
                // Up releases with canceled false and cancel with canceled true. The state is
                // reset only after the handler has read the fling values.
                finishHandler(false, ev);
                reset();
                break;
                
            case MotionEvent.ACTION_CANCEL:
                finishHandler(true, ev);
                reset();
                break;
        }
        Log.info("SwipeTouchLogs", SwipeTouchHelper.this + "通用手势消费" + intercepted + "，" + ev.getAction());
        return intercepted;
    }
    
    // ACTION_DOWN 处理
    public final void onTouchDown(MotionEvent ev) {
        reset(); // 重置所有状态
        
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        
        // 计算 edgeFlags：1上，2下，4左，8右
        float curRX = ev.getX();
        float curRY = ev.getY();
        int edgeFlags1 = 0;
        // Edge flags use view-local x and y, while the down point is stored in raw coordinates.
        // With edgeSize 72 and width 1080, x = 50 sets 4 and x = 1020 sets 8; a corner touch
        // carries two flags.
        if (curRX < edgeSize) {
            edgeFlags1 |= 4;
        }
        if (curRX > viewWidth - edgeSize) {
            edgeFlags1 |= 8;
        }
        if (curRY < edgeSize) {
            edgeFlags1 |= 1;
        }
        if (curRY > viewHeight - edgeSize) {
            edgeFlags1 |= 2;
        }
        this.edgeFlags = edgeFlags1;
        
        boolean hit = false;
        // The first attached, visible scrollable that contains the point decides, and the search
        // stops there. A SwipeAllowable's allowsSwipe result becomes hit directly, and a true hit
        // blocks generic swipes for the whole gesture. WeakHashMap key order is unspecified, so
        // with overlapping views it is not fixed which one decides.
        for (View scrollable : scrollableViews.keySet()) {
            if (!ViewOffsets.isAttached(scrollable)
                    || scrollable.getVisibility() != View.VISIBLE) {
                continue;
            }
            Rect visibleRect = new Rect();
            scrollable.getGlobalVisibleRect(visibleRect);
            
            if (visibleRect.contains((int)ev.getRawX(),
                    (int)ev.getRawY())) {
                //limit touch this child view
                if (scrollable instanceof SwipeAllowable) {
                    hit = ((SwipeAllowable) scrollable).allowsSwipe();
                } else {
                    hit = true;
                }
                break; // 找到就退出
            }
        }
        this.overScrollable = hit;
        boolean res = false;
        Rect rect = new Rect();
        if (hostView != null && ViewOffsets.isAttached(hostView)
                && hostView.getVisibility() == View.VISIBLE) {
            hostView.getGlobalVisibleRect(rect);
            res = rect.contains((int)ev.getRawX(), (int)ev.getRawY());
        }
        this.targetHit = res;
    }
    
    // 结束当前生效的 handler
    public final void finishHandler(boolean canceled, MotionEvent ev) {
        // Without an interception nothing was handed to a handler, so there is nothing to release.
        if (!intercepted) {
            return;
        }
        // The fling data comes from the detector fed at the start of this same onTouchEvent call,
        // so a fling detected on this up event has already been recorded.
        boolean isFlung = flung;
        float vX = flingVelocityX;
        float vY = flingVelocityY;
        
        SwipeHandler handler = activeHandler;
        if (handler != null && dragging
                && !handler.started && handler.isEnabled()) {
            handler.onRelease(canceled, downRawX, downRawY, ev, isFlung, vX, vY);
        }
    }
    
    // 判断是否开始滑动
    public final boolean shouldStartSwipe(View v, float dx, float dy, MotionEvent ev) {
        // 特殊情况：触摸点在可滑动区域内
        if (overScrollable) {
            return false;
        }
        // 已锁定方向，直接返回结果
        if (directionLocked) {
            // Once the direction is locked, later moves return the stored result. activeDirection
            // stays 0 when the lock ended with a refusing handler or interceptor, so that gesture
            // can never start.
            return activeDirection != 0;
        }
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);
        // Example with a slop of 24: a move of (10, 20) keeps waiting, while (30, 5) goes on to
        // direction detection.
        if (absDx < touchSlop && absDy < touchSlop) {
            return false;// 未达到启动阈值，继续等待（还未锁定方向）
        }
        
        //只基于角度判断，不考虑边缘
        int direction = 0;
        // With a ratio of 1, a tie between absDx and absDy counts as vertical. With a ratio of 2,
        // a move of (30, 20) fits neither branch, so the method returns false without locking and
        // the next move tries again.
        if (absDx > absDy * directionRatio) {
            // 水平滑动：1向右，2向左
            direction = dx > 0 ? 1 : 2;
        } else if (absDy >= absDx * directionRatio) {
            // 垂直滑动：4向下，8向上
            direction = dy > 0 ? 4 : 8;
        }
        // 无法判定方向
        if (direction == 0) {
            return false;
        }
        //目标触摸区域，禁用向左的滑动
        if (direction == 2 && targetHit) {
            return false;
        }
        //有子view可在该方向滑动，则禁用通用的滑动
        if (ScrollChecker.canScrollInDirection(v, false, direction, (int)ev.getX(),
                (int)ev.getY())) {
            return false;
        }
        // 方向已锁定，不再随滑动变化
        directionLocked = true;
        
        // 从 SparseArray 中获取对应方向的 handler
        SwipeHandler handler = handlers.get(direction);
        if (handler == null || handler.started || !handler.isEnabled()) {
            return false;
        }
        //direction：1右，2左，4下，8上
        //从对应边缘开始的滑动不经过拦截器
        boolean ok = false;
        // A leftward swipe must begin at the right edge (8), a rightward one at the left edge (4),
        // an upward one at the bottom (2) and a downward one at the top (1).
        switch (direction) {
            case 2: {
                ok = (edgeFlags & 8) > 0;
                break;
            }
            case 1: {
                ok = (edgeFlags & 4) > 0;
                break;
            }
            case 8: {
                ok = (edgeFlags & 2) > 0;
                break;
            }
            case 4: {
                ok = (edgeFlags & 1) > 0;
                break;
            }
        }
        if (!ok) {
            // Any interceptor that returns true vetoes the swipe. The sets are HashSets, so the
            // order in which interceptors are asked is unspecified.
            if (direction != 1 && direction != 2) {
                boolean downward = direction == 4;
                final Set<TouchHandler> verticalInterceptors = this.verticalInterceptors;
                for (TouchHandler interceptor : verticalInterceptors) {
                    if (interceptor.handleEvent(ev, downward)) {
                        interceptor.toString();
                        return false;
                    }
                }
            } else {
                boolean rightward = direction == 1;
                final Set<HorizontalSwipeInterceptor> interceptors = this.horizontalInterceptors;
                for (HorizontalSwipeInterceptor interceptor : interceptors) {
                    if (interceptor.intercept(ev, rightward)) {
                        interceptor.toString();
                        return false;
                    }
                }
            }
        }
        // activeHandler and activeDirection are stored only on success, so a refused gesture
        // leaves both at their reset values.
        activeHandler = handler;
        activeDirection = direction;
        
        return true;
    }
    
    // 记录 fling 速度
    public final GestureDetector.SimpleOnGestureListener flingListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float v, float v1) {
            // These values persist until reset, which runs after finishHandler reads them on up or
            // cancel.
            flung = true;
            flingVelocityX = v;
            flingVelocityY = v1;
            return super.onFling(e1, e2, v, v1);
        }
    };
}
