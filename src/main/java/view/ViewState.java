/*
 * Mutable holder of swipe-handling objects, returned by ViewHost.getState. The handler fields
 * start null and are assigned from outside. lock is a final SwipeInterceptorGroup created with the
 * state and never replaced.
 */
package view;

import app.swipe.ParallaxSwipeHandler;
import app.swipe.PageSwipeHandler;
import app.swipe.RecyclerSwipeHandler;
import app.swipe.SlideSwipeHandler;
import app.swipe.SwipeFinishListener;
import app.swipe.SwipeHandler;
import app.swipe.SwipeInterceptorGroup;
import app.swipe.SwipeTouchHelper;

public class ViewState {

    public PageSwipeHandler touchHandler;
    public SlideSwipeHandler gestureDetector;
    public ParallaxSwipeHandler renderer;
    public SwipeTouchHelper decorator;
    public SwipeTouchHelper scroller;
    public SwipeFinishListener measurer;
    public RecyclerSwipeHandler clipper;
    public RecyclerSwipeHandler animator;
    public SwipeHandler overlay = null;
    @androidx.annotation.NonNull
    public final SwipeInterceptorGroup lock = new SwipeInterceptorGroup();
}
