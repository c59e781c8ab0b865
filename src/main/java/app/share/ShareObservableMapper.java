/*
 * Function that ignores its input apart from a null check and returns the Observable it was built
 * with. A flatMap can use it to switch from one item to a stream prepared beforehand.
 */
package app.share;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ShareObservableMapper<T, R> implements Function {
    /**
     * Returned unchanged for every input, so each item flatMapped through this mapper gets the
     * same stream instance.
     */
    public final Observable observable;

    public ShareObservableMapper(Observable observable) {
        this.observable = observable;
    }

    @Override
    public Object apply(Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, ShareObservableMapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ObservableSource) apply;
        }
        Intrinsics.checkNotNullParameter((OperationModel) obj, "it");
        return this.observable;
    }
}
