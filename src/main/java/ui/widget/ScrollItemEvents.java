/*
 * Scroll-item callbacks, each with the JvmDefault annotation: hidden and shown from Visibility,
 * layout with position and scroll offsets, and scroll-state changes. It also has attach and detach
 * hooks and touch and nested-scroll interception, each returning a boolean. ItemEventsKt holds
 * matching bodies that do nothing or return false.
 */
package ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollItemEvents extends Visibility {

    @Override
    @kotlin.jvm.JvmDefault
    void onHidden();

    @Override
    @kotlin.jvm.JvmDefault
    void onShown();

    @kotlin.jvm.JvmDefault
    void onLayout(int x, int y, int scrollX, int scrollIndex, int scrollY, int scrollHeight);

    @kotlin.jvm.JvmDefault
    boolean onInterceptTouch(ViewGroup parent, int typeFromUser);

    @kotlin.jvm.JvmDefault
    boolean onInterceptNested(RecyclerView recyclerView, int type);

    @kotlin.jvm.JvmDefault
    void onScrollStateChanged(int newState);

    @kotlin.jvm.JvmDefault
    void onAttached();

    @kotlin.jvm.JvmDefault
    void onDetached();
}
