/*
 * ContentViewProvider whose create returns a new EndCallback as the PanelHolderProvider on each
 * call, unless PatchProxy supplies a result first.
 */
package router;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import panel.ContentViewProvider;
import panel.PanelHolderProvider;

public class ServiceFactory implements ContentViewProvider {

    @Override
    public PanelHolderProvider create() {
        Object patchResult = PatchProxy.apply(null, this, ServiceFactory.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (PanelHolderProvider) patchResult;
        }
        return new EndCallback();
    }
}
