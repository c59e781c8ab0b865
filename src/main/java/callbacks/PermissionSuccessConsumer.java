package callbacks;

import app.bridge3.BridgeCallback;

import io.reactivex.functions.Consumer;

import permission.model.Permission;

/** Answers the page: success when the permission is granted, the empty error otherwise. */
public final class PermissionSuccessConsumer implements Consumer<Permission> {
    public final BridgeCallback callback;

    public PermissionSuccessConsumer(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Permission permission) {
        if (permission.granted) {
            callback.onSuccess(null);
        } else {
            callback.onError(0, null, null);
        }
    }
}
