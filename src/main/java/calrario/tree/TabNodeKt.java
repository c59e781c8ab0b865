/*
 * Maps each supported Tab implementation to its TabContext node, which FragmentHost's default
 * methods use for parent, root, selection and visibility queries.
 */
package calrario.tree;

import app.tabs.TabHostProxy;
import app.tabs.TabWrapper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import calrario.context.TabContext;

import kotlin.jvm.internal.Intrinsics;

import ui.tabs.AtomicTab;
import ui.tabs.TabDelegate;

public final class TabNodeKt {
    public static final TabContext toTabNode(Tab tab) {
        Object result = PatchProxy.applyOneRefs(tab, null, TabNodeKt.class, "1");
        if (result != PatchProxyResult.class) {
            return (TabContext) result;
        }
        // Rejects a null tab, reported under the Kotlin receiver name, before any type check.
        Intrinsics.checkNotNullParameter(tab, "$this$toTabNode");
        TabContext context;
        // Types are tested in order AtomicTab, TabDelegate, TabWrapper, TabHostProxy, each holding
        // its node in its own field; any other Tab throws IllegalArgumentException with no
        // message.
        if (tab instanceof AtomicTab) {
            context = ((AtomicTab) tab).tabNode;
        } else if (tab instanceof TabDelegate) {
            context = ((TabDelegate) tab).tabNode;
        } else if (tab instanceof TabWrapper) {
            context = ((TabWrapper) tab).tabContext;
        } else {
            if (!(tab instanceof TabHostProxy)) {
                throw new IllegalArgumentException();
            }
            context = ((TabHostProxy) tab).tabContext;
        }
        return context;
    }
}
