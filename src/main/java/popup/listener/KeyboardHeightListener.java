/*
 * Reports the soft keyboard showing or hiding by comparing the height of the window's visible
 * display frame across global layout passes. The first pass only records a baseline. After that, a
 * shift larger than a quarter of the root view's height is reported and becomes the new baseline.
 */
package popup.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WeakReference viewRef;
    public final WeakReference listenerRef;
    public int lastHeight;

    public KeyboardHeightListener(WeakReference viewRef, WeakReference listenerRef) {
        this.viewRef = viewRef;
        this.listenerRef = listenerRef;
    }

    @Override
    public void onGlobalLayout() {
        View root = (View) viewRef.get();
        KeyboardObserver.KeyboardListener listener = (KeyboardObserver.KeyboardListener) listenerRef.get();

        // Both are weak references, so once either is collected every pass does nothing.
        if (root != null && listener != null) {
            // available display area
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);

            int screenHeight = rect.height();

            // init last height
            if (lastHeight == 0) {
                lastHeight = screenHeight;
                return;
            }

            // same height -> no state change
            if (lastHeight == screenHeight) {
                return;
            }

            // a change larger than a quarter of the view height counts as keyboard show/hide
            int height = root.getHeight() / 4;
            // Example: baseline 2000, frame now 1200 and root height 2200 give a threshold of 550.
            // The 800 drop exceeds it, so onKeyboardShown(800) fires and 1200 becomes the
            // baseline. A 100 shift would leave the baseline unchanged.
            if (lastHeight - screenHeight > height) {
                listener.onKeyboardShown(lastHeight - screenHeight);
                lastHeight = screenHeight;
            } else if (screenHeight - lastHeight > height) {
                listener.onKeyboardHidden(screenHeight - lastHeight);
                lastHeight = screenHeight;
            }
        }
    }
}
