/*
 * Holds one static check on a client-log element package. After the patch hook, it only rejects a
 * null package and otherwise does nothing.
 */
package app.share7;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class ElementLogger {
    public static final ElementLogger INSTANCE = new ElementLogger();

    @JvmStatic
    public static final void checkElementPackage(int action, String name, ClientEvent.ElementPackage elementPackage) {
        // If the patch hook reports that it handled the call, the method returns before the null
        // check runs.
        if (PatchProxy.isSupport(ElementLogger.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(action), name, elementPackage, null, ElementLogger.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(elementPackage, "elementPackage");
    }
}
