package upgradecallback;

/** Follows one upgrade download: its progress, its success, and the progress UI going away. */
public interface UpgradeProgressListener {
    void onProgress(int percent);

    void onSuccess();

    void onDismiss();
}
