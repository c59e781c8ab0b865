package app.share;

import ae3.t_2;
import ae3.w_2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import de3.o_2;

import jf3.k0_2;

/**
 * Ignores its input and always returns the same stored observable, so every item starts the same
 * shared inner stream.
 */
public final class ShareObservableMapper<T, R> implements o_2 {
    public final t_2 observable;

    public ShareObservableMapper(t_2 observable) {
        this.observable = observable;
    }

    @Override
    public Object apply(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, ShareObservableMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (w_2) apply;
        }
        // Only null is checked here; the value is otherwise unused.
        k0_2.p((OperationModel) obj, "it");
        return this.observable;
    }
}
