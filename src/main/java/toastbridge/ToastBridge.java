package toastbridge;

/** Shows the toasts that a React Native module asks for. */
public interface ToastBridge {

    void showToast(String title, String message);
}
