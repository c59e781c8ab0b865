/*
 * Window.Callback that passes every window callback on to a wrapped callback unchanged, and also
 * shows each touch event to a GestureDetector first. The wrapped callback's return value is what
 * the window gets, so gesture detection runs alongside normal touch handling without consuming
 * events. Parameters Kotlin treats as non-null are checked before forwarding, so a null there
 * fails in this class rather than in the delegate.
 */
package app.window;

import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WindowCallbackWrapper implements Window.Callback {
    public final Window.Callback delegate;
    public final GestureDetector gestureDetector;

    /**
     * Both arguments must be non-null. Both fields are final, so the wrapper keeps the same
     * delegate and detector for its lifetime.
     */
    public WindowCallbackWrapper(Window.Callback callback,
                                 GestureDetector gestureDetector) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(gestureDetector, "detector");
        this.delegate = callback;
        this.gestureDetector = gestureDetector;
    }

    /**
     * Generic motion events, like key and trackball events, skip the gesture detector and go
     * straight to the delegate.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * The detector sees the event before the delegate, and its result is dropped. A recognised
     * gesture therefore never stops the event: the down, move and up events of a fling all still
     * reach the delegate.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.gestureDetector.onTouchEvent(event);
        return this.delegate.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return this.delegate.dispatchTrackballEvent(event);
    }

    /**
     * Action mode callbacks reject a null mode before forwarding.
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.delegate.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.delegate.onActionModeStarted(mode);
    }

    /**
     * Nothing is checked here because featureId is a primitive. Whatever View the delegate
     * returns, including null, is passed back as is.
     */
    @Override
    public View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    /**
     * Lifecycle, focus and pointer-capture callbacks carry no object arguments and simply forward.
     */
    @Override
    public void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        this.delegate.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The no-argument overload and the SearchEvent overload forward separately, so the delegate
     * sees whichever one the window calls.
     */
    @Override
    public boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        Intrinsics.checkNotNullParameter(searchEvent, "searchEvent");
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    /**
     * Both action-mode overloads forward separately; the typed one below passes the mode type on
     * unchanged.
     */
    @Override
    public ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(
            ActionMode.Callback callback, int type) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.delegate.onWindowStartingActionMode(callback, type);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.delegate.onPanelClosed(featureId, menu);
    }

    /**
     * Only menu is checked. view may be null and is forwarded as given.
     */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    /**
     * Nothing is checked here, so a null data list or menu reaches the delegate unchanged.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data,
                                           Menu menu, int deviceId) {
        this.delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
}
