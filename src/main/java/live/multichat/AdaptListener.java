/*
 * Called after a play view has been adapted, with the resulting state and two non-null views.
 */
package live.multichat;

import android.view.View;

import androidx.annotation.NonNull;

public interface AdaptListener {
    void onAdapted(@NonNull AdaptPlayViewState adaptPlayViewState, @NonNull View view, @NonNull View view2);
}
