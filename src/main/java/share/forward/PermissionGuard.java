/*
 * Stateless consumer that, unless PatchProxy intercepts the call, throws an IOException for every
 * model it receives, so as a doOnNext step it ends the share stream with an error.
 */
package share.forward;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Consumer;

import java.io.IOException;

// Fails the share chain when the storage permission was not granted.
public final class PermissionGuard<T> implements Consumer {

    public static final PermissionGuard instance = new PermissionGuard<>();

    @Override
    public final void accept(Object o) throws IOException {
        OperationModel model = (OperationModel) o;
        if (PatchProxy.applyVoidOneRefs(model, this, PermissionGuard.class, "1"))
            return;

        throw new IOException("No Permission Granted!");
    }

}
