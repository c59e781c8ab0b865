/*
 * Zero-argument function object bound to one CalraRioContainerFragment, which invoke passes to the
 * PageState constructor; super(0) sets the lambda arity to zero. A non-sentinel PatchProxy result
 * replaces the built PageState, and callers that need a single shared state must hold on to what
 * they receive.
 */
package calrario.tree;

import app.page2.PageState;

import com.kwai.kcube.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContainerStateFactory extends Lambda<PageState> implements Function0<PageState> {
    public final CalraRioContainerFragment containerFragment;

    /**
     * 每次调用都会创建新的对象
     */
    @Override
    public final PageState invoke() {
        Object result = PatchProxy.apply(null, this, ContainerStateFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (PageState) result;
        }
        return new PageState(containerFragment);
    }

    public ContainerStateFactory(CalraRioContainerFragment containerFragment) {
        super(0);
        this.containerFragment = containerFragment;
    }
}
