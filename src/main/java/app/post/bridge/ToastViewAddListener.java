package app.post.bridge;

import android.view.View;

import androidx.annotation.NonNull;

import bridgeapi.ToastParams;
import toast.impl.ToastPopup;

/** When the status toast's view is added, announces its text for accessibility services. */
class ToastViewAddListener implements ToastPopup.ViewAddListener {
    private final ToastParams mParams;

    ToastViewAddListener(ToastParams params) {
        mParams = params;
    }

    @Override
    public void onViewAdded(@NonNull View view, @NonNull ToastPopup.ToastBuilder builder) {
        view.announceForAccessibility(mParams.mToastText);
    }
}
