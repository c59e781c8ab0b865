/*
 * Wraps a request Observable so that subscribing shows a progress dialog the user cannot dismiss,
 * and ending the stream by completion, error or disposal removes it again.
 */
package app.security.keys;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.ObservableTransformer;

/** Shows a non-cancelable progress dialog on the activity while the request runs. */
public final class LoadingTransformer {
    private LoadingTransformer() {
    }

    public static <T> ObservableTransformer<T, T> create(GifshowActivity activity) {
        return upstream -> {
            // The dialog is made once each time the transformer is applied to an upstream, so each
            // composed stream gets its own fragment.
            ProgressFragment progress = new ProgressFragment();
            progress.setCancelable(false);
            return upstream.doOnSubscribe(d -> {
                // Showing is skipped when the activity is finishing or has saved its state,
                // because committing a fragment after state is saved throws.
                if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
                    progress.show(activity.getSupportFragmentManager(), "loading");
                }
            }).doFinally(() -> {
                // A fragment manager is present only if the dialog was shown. Dismissing with
                // state loss allowed works even after the activity has saved its state.
                if (progress.getFragmentManager() != null) {
                    progress.dismissAllowingStateLoss();
                }
            });
        };
    }
}
