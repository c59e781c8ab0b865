/*
 * Base swipe listener whose hooks default to doing nothing, so subclasses override only the hooks
 * they need.
 */
package app.swipe;

public abstract class SwipeCallback {
    public void onSwipeBegin(){}
    
    public void onSwipeOpen() {}
    
    public void onSwipeClose() {}
    
}
