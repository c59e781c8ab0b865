/*
 * Holds the registered swipe callbacks and a dragging flag, and notifies the callbacks of swipe
 * events. The list is copy-on-write, so each notification loop walks a snapshot, and callbacks
 * added or removed during a notification do not disturb it. notifyDragStart reports only once per
 * drag, until resetDragging clears the flag at release.
 */
package app.swipe;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationCallbacks{
    public boolean dragging = false;
    public final List<SwipeCallback> callbacks = new CopyOnWriteArrayList();
    
    public int getCallbackCount() {
        return callbacks.size();
    }
    
    public void resetDragging() {
        dragging = false;
    }
    
    public void notifyOpenEnd() {
        Iterator iterator = callbacks.iterator();
        
        while(iterator.hasNext()) {
            Objects.requireNonNull((SwipeCallback)iterator.next());
        }
    }
    
    public void notifyOpenStart() {
        Iterator iterator = callbacks.iterator();
        
        while(iterator.hasNext()) {
            Objects.requireNonNull((SwipeCallback)iterator.next());
        }
    }
    
     public void notifyCloseEnd() {
        Iterator iterator = callbacks.iterator();
        
        while(iterator.hasNext()) {
            ((SwipeCallback)iterator.next()).onSwipeOpen();
        }
    }
    
    public void notifyCloseStart() {
        Iterator iterator = callbacks.iterator();
        
        while(iterator.hasNext()) {
            ((SwipeCallback)iterator.next()).onSwipeClose();
        }
    }
    
    // 每次拖拽只通知一次开始
    public void notifyDragStart() {
        // The flag is set before the loop, so a callback that re-enters notifyDragStart does not
        // trigger a second round of notifications.
        if (!dragging) {
            dragging = true;
            Iterator iterator = callbacks.iterator();
            
            while(iterator.hasNext()) {
               SwipeCallback callback=((SwipeCallback)iterator.next());
                callback.onSwipeBegin();
            }
        }
    }
}
