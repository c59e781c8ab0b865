/*
 * Runs after the content view is laid out. It starts the builder's in animator with a
 * ToastExitTask, or ends the queue entry through onDismissed when there is none.
 */
package toast.impl;

public final class ToastShowTask implements Runnable {

    public final ToastPopup toast;

    public final void run() {
        ToastPopup toast = this.toast;
        if (toast.builder.inAnimator != null) {
            toast.builder.inAnimator.startAnimator(toast.contentView, new ToastExitTask(toast));
        } else {
            toast.onDismissed();
        }
    }

    public ToastShowTask(ToastPopup toast) {
        this.toast = toast;
    }
}
