/*
 * Builds the log element that the free-flow toast's show and click reports carry. It is tagged
 * with action FREEFLOW_TOAST and carries the free-flow type as JSON params.
 */
package live.freeflow;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.misc2.JsonBuilder;

public final class FreeFlowElementFactory {
    public static ClientEvent.ElementPackage createElementPackage(String freeFlowType) {
        // A patch result other than the PatchProxyResult.class sentinel is returned in place of
        // the package built below.
        Object applyOneRefs = PatchProxy.applyOneRefs(freeFlowType, (Object) null, FreeFlowElementFactory.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ClientEvent.ElementPackage) applyOneRefs;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "FREEFLOW_TOAST";
        JsonBuilder builder = JsonBuilder.create();
        builder.putString("freeflow_type", freeFlowType);
        elementPackage.params = builder.toJsonString();
        return elementPackage;
    }
}
