package upgradecallback;

/** Told the user's answer on the install hint (install now, or not) and when the hint closes. */
public interface InstallHintCallback {
    void onConfirm();

    void onCancel();

    void onHintClosed();
}
