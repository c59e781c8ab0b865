package animator;

import android.view.View;

/** Told when a whole animation set starts and ends. */
public interface AnimationCallback {
    void onStart(View view);

    void onEnd(View view);
}
