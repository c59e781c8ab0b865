/*
 * Base class for touch interceptors that can be switched off. setDisabled toggles bit 0 of a flag
 * set. The final interceptTouch and handleTouch wrappers check a latched disabled state before
 * calling the subclass's onInterceptTouchEvent and onTouchEvent.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import com.velbeno.utility.Log;

import androidx.core.view.MotionEventCompat;

import java.util.BitSet;

/**
 * 分发在解析Touch的时候控制能否拦截点击事件
 */

public abstract class SwipeInterceptor {

    public boolean touchDisabled;

    public final BitSet disableFlags = new BitSet();

    /**
     * Caches whether any bit in disableFlags is set; setDisabled recomputes it after each change.
     */
    public boolean hasDisableFlags = false;

    /**
     * -1 means no priority; SwipeInterceptorGroup inserts prioritized interceptors ahead of
     * entries with -1.
     */
    public int priority = -1;

    public int getPriority() {
        return priority;
    }

    /**
     * 设置是否屏蔽touch事件
     *
     * @param disabled 是否屏蔽touch事件
     */
    public void setDisabled(boolean disabled) {
        if (disabled) {
            disableFlags.set(0);
            Log.print("SwipeTouchLogs", this + "add mDisableFlags:" + disableFlags);
            hasDisableFlags = disableFlags.cardinality() > 0;
        } else {
            disableFlags.clear(0);
            Log.print("SwipeTouchLogs", this + "remove mDisableFlags:" + disableFlags);
            hasDisableFlags = disableFlags.cardinality() > 0;
        }
    }

    /**
     * 是否拦截Touch事件
     * @return 事件件是否需要拦截自行处理
     */
    public final boolean interceptTouch(View host,MotionEvent event) {
        // The disabled state is latched on ACTION_DOWN, so a setDisabled call made mid-gesture
        // takes effect at the next gesture. The exception is when bit 28 is set, which refreshes
        // the state on every event.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            touchDisabled = hasDisableFlags;
        } else if (disableFlags.get(28)) {
            touchDisabled = hasDisableFlags;
        }
        Log.print("SwipeTouchLogs", this +"onInterceptTouchEvent是否禁止touch"+touchDisabled);
        return !touchDisabled && onInterceptTouchEvent(host,event);
    }

    /**
     * 是否处理Touch事件
     * @return 是否消耗Touch事件
     */
    public final boolean handleTouch(View host,MotionEvent event) {
        Log.print("SwipeTouchLogs", this+"onTouchEvent是否禁止touch"+touchDisabled);
        // Uses the state latched in interceptTouch without refreshing it.
        return !touchDisabled && onTouchEvent(host,event);
    }

    public abstract boolean onInterceptTouchEvent(View host,MotionEvent event);

    public abstract boolean onTouchEvent(View host,MotionEvent event);

}
