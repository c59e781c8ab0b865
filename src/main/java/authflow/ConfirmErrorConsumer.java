package authflow;

import com.velbeno.plugin.qrcode.AuthorizationActivity;

import io.reactivex.functions.Consumer;

/** The confirmation failed: the error is shown and the page stays so the user may try again. */
public final class ConfirmErrorConsumer implements Consumer<Throwable> {
    public final AuthorizationActivity activity;

    public ConfirmErrorConsumer(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        activity.runOnUiThread(() -> {
            if (activity.progressFragment != null) {
                activity.progressFragment.dismissDialog();
            }
            ErrorToast.show(error);
        });
    }
}
