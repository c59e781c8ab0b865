/*
 * Binds click, touch and long-click listeners to a view and returns an RxJava Disposable that
 * removes the binding, so callers can collect bindings and clear them together. Clicks pass
 * through a ThrottledClickListener first, while touch and long-click listeners are set as given.
 * Disposing clears whatever listener of that kind the view holds at that moment, including one set
 * later by other code.
 */
package app.comment.ui;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.ThrottledClickListener;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class ViewListenerBinder {

    public static @NonNull Disposable bindClick(View view, View.OnClickListener listener) {
        Object result = PatchProxy.applyTwoRefs(view, listener, null, ViewListenerBinder.class,
                "1");
        if (result != PatchProxyResult.class) {
            return (Disposable) result;
        }
        // The caller's listener is wrapped in a ThrottledClickListener built with true and 300,
        // and only its doClick reaches the caller's listener.
        view.setOnClickListener(new ThrottledClickListener(true, 300L) {
            @Override
            public void doClick(View view) {
                // PatchProxy can take over each click; when it handles one, the caller's listener
                // is not called.
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(),
                        "1")) {
                    return;
                }
                listener.onClick(view);
            }
        });
        // Disposables.fromRunnable runs the clear task once, on the first dispose.
        return Disposables.fromRunnable(new ClearClickListenerTask(view));
    }

    /** Sets the touch listener; disposing clears the view's touch listener. */
    public static @NonNull Disposable bindTouch(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
        // Disposing clears the touch listener the view holds at that moment, including one set
        // later by other code.
        return Disposables.fromRunnable(new ClearTouchTask(view));
    }

    public static @NonNull Disposable bindLongClick(View view,
                                                        View.OnLongClickListener listener) {
        Object result = PatchProxy.applyTwoRefs(view, listener, null, ViewListenerBinder.class,
                "2");
        if (result != PatchProxyResult.class) {
            return (Disposable) result;
        }
        // Unlike bindClick, long clicks are passed straight through with no throttling wrapper.
        view.setOnLongClickListener(listener);
        return Disposables.fromRunnable(new ClearLongClickTask(view));
    }
}
