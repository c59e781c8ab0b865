package toast;

/** An error that carries the text to show the user in a toast. */
public interface ToastProvider {
    String getToast();
}
