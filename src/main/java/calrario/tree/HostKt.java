/*
 * Kotlin-style helpers over FragmentHostProvider. getHost and getHostOrNull both call
 * resolveNodeLabel and accept its result only when it is a ContainerHost; getHost turns any other
 * result into an IllegalStateException message, and getHostOrNull turns it into null.
 */
package calrario.tree;

import calrario.nodestate.TreeState;

public final class HostKt {
    @kotlin.jvm.JvmDefault
    public static TreeState getTreeState(FragmentHostProvider provider) {
        // Reads the tree state through getContainer, not through the label lookup used below.
        return provider.getContainer().getTreeState();
    }

    // 找不到宿主时, 用返回的错误信息抛出异常
    @kotlin.jvm.JvmDefault
    public static ContainerHost getHost(FragmentHostProvider provider) {
        Object label = FragmentHostProvider.DefaultImpls.resolveNodeLabel(provider);
        if (!(label instanceof ContainerHost)) {
            throw new IllegalStateException(label.toString());
        }
        return (ContainerHost) label;
    }

    @kotlin.jvm.JvmDefault
    public static ContainerHost getHostOrNull(FragmentHostProvider provider) {
        Object label = FragmentHostProvider.DefaultImpls.resolveNodeLabel(provider);
        return (ContainerHost) (!(label instanceof ContainerHost) ? null : label);
    }
}
