/*
 * Swipe touch helper that registers a single SlideSwipeHandler, for rightward swipes on the given
 * view. Callbacks are added to that handler's AnimationCallbacks, and a callback already present
 * is skipped, so each one is notified once per event.
 */
package app.swipe;

import android.view.View;

import java.util.Objects;

import androidx.annotation.NonNull;

public class SlideSwipeTouchHelper extends SwipeTouchHelper {
    
    @NonNull
    public final SlideSwipeHandler slideHandler;
    
    public void addSwipeCallback(SwipeCallback callback){
        AnimationCallbacks callbacks = slideHandler.callbacks;
        Objects.requireNonNull(callbacks);
        if (!callbacks.callbacks.contains(callback)) {
            callbacks.callbacks.add(callback);
        }
    }
    
    public SlideSwipeTouchHelper(View view) {
        slideHandler = new SlideSwipeHandler(view);
        // 1 表示向右滑动
        this.handlers.put(1, slideHandler);
    }
}
