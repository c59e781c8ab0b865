package viewhook;

import android.view.View;

/** Told when a view gets or loses its accessibility id, that is when it is attached or detached. */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
