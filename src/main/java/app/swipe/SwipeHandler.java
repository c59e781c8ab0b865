/*
 * Base class for direction handlers. SwipeTouchHelper calls onDrag on moves and onRelease at the
 * end of a gesture, skipping both while started is true or isEnabled returns false.
 */
package app.swipe;

import android.view.MotionEvent;

import java.util.BitSet;

/**
 * 滑动处理器基类
 */
public abstract class SwipeHandler {
    public final BitSet pointerFlags = new BitSet();
    public boolean started = false;
    
    public abstract void onDrag(float downX, float downY, MotionEvent ev);

    public abstract void onRelease(boolean canceled, float downX, float downY, MotionEvent ev, boolean flung, float vX, float vY);
    
    public abstract boolean isEnabled();
    
}
