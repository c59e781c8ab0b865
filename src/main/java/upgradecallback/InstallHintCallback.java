package upgradecallback;

/** Told the user's answer on the install hint: install now, or not. */
public interface InstallHintCallback {
    void onConfirm();

    void onCancel();
}
