/*
 * Keeps at most one KeyboardHeightListener per KeyboardListener, attaching it to a view's tree
 * observer and remembering it in a weak map so it can later be removed. register and unregister
 * both use the window's decor view, so a listener attached to another view through attach is not
 * detached by unregister.
 */
package popup.listener;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;

public final class KeyboardObserver {

    /**
     * Weak keys let a dropped listener's entry vanish. The value reaches the listener only through
     * a WeakReference, since a strong one would keep the key alive.
     */
    public static final WeakHashMap<KeyboardListener, ViewTreeObserver.OnGlobalLayoutListener> observers =
            new WeakHashMap<>();

    public static void register(@NonNull Window window, @NonNull KeyboardListener listener) {
        attach(window.getDecorView(), listener);
    }

    public static void unregister(@NonNull Window window, @NonNull KeyboardListener listener) {
        window.getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(observers.remove(listener));
    }

    public static void attach(@NonNull View view, @NonNull KeyboardListener listener) {
        if (observers.get(listener) != null) {
            return;
        }

        WeakReference<View> viewRef = new WeakReference<>(view);
        WeakReference<KeyboardListener> listenerRef = new WeakReference<>(listener);
        ViewTreeObserver.OnGlobalLayoutListener heightListener = new KeyboardHeightListener(viewRef, listenerRef);

        view.getViewTreeObserver().addOnGlobalLayoutListener(heightListener);
        observers.put(listener, heightListener);
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
