/*
 * Kotlin zero-argument function object bound to one CalraRioContainerFragment; invoke passes that
 * fragment to a new StateStore. A non-sentinel PatchProxy result replaces the built store, and
 * super(0) declares the lambda's arity as zero.
 */
package calrario.tree;

import com.kwai.kcube.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import store.StateStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerConfigFactory extends Lambda<StateStore> implements Function0<StateStore> {
    public final CalraRioContainerFragment containerFragment;

    @Override
    public final StateStore invoke() {
        Object result = PatchProxy.apply(null, this, ContainerConfigFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (StateStore) result;
        }
        return new StateStore(containerFragment);
    }

    public ContainerConfigFactory(CalraRioContainerFragment containerFragment) {
        super(0);
        this.containerFragment = containerFragment;
    }
}
