package authflow;

import toast.impl.ToastPopup;

/** Shows a failed request's message (the server's error text) as an alert toast. */
final class ErrorToast {
    private ErrorToast() {
    }

    static void show(Throwable error) {
        String message = error.getMessage();
        if (message != null && !message.isEmpty()) {
            ToastPopup.makeTextByText(2131821811, message);
        }
    }
}
