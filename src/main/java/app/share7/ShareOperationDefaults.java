package app.share7;

/** The default answers of ShareOperation. */
public final class ShareOperationDefaults {
    private ShareOperationDefaults() {
    }

    /** An operation shows on the panel when it is visible there. */
    public static boolean isPanelVisible(ShareOperation operation) {
        return operation.isVisibleOnPanel();
    }
}
