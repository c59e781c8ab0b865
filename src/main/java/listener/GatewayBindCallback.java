package listener;

/** How a pay gateway bind ended. */
public interface GatewayBindCallback {
    void onSuccess();

    void onCancel();

    void onFail();
}
