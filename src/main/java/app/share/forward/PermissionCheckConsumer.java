/*
 * Consumer for the denied branch of PermissionGatedForward that turns the model it receives into
 * an IOException.
 */
package app.share.forward;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import java.io.IOException;

import io.reactivex.functions.Consumer;

public final class PermissionCheckConsumer<T> implements Consumer {
    public static final PermissionCheckConsumer INSTANCE = new PermissionCheckConsumer<>();

    @Override
    public void accept(Object t) throws IOException {
        // The throw is skipped only when PatchProxy reports the call handled; otherwise doOnNext
        // surfaces the IOException as the stream's error.
        if (!PatchProxy.applyVoidOneRefs((OperationModel) t, this, PermissionCheckConsumer.class, "1")) {
            throw new IOException("No Permission Granted!");
        }
    }
}
