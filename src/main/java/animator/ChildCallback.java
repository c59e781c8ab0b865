package animator;

import android.view.View;

/** Told when one animator of a set starts and ends on its view. */
public interface ChildCallback {
    void onStart(View view);

    void onEnd(View view);
}
