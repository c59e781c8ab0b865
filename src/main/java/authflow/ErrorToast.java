package authflow;

import com.kuaishou.llcrm.R;
import toast.impl.ToastPopup;

/** Shows a failed request's message (the server's error text) as an alert toast. */
final class ErrorToast {
    private ErrorToast() {
    }

    static void show(Throwable error) {
        String message = error.getMessage();
        if (message != null && !message.isEmpty()) {
            ToastPopup.makeTextByText(R.style.style_toast_alert, message);
        }
    }
}
