/*
 * Builds a ClientEvent.UrlPackage for a page name, with the identity taken from AppContext's
 * params. Returns null when the page is null or empty.
 */
package app.analytics;

import app.core.AppContext;

import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class UrlPackageBuilder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final ClientEvent.UrlPackage createUrlPackage(String page){
            Object result = PatchProxy.applyOneRefs(page, this, Companion.class, "1");
            if (result != PatchProxyResult.class){
                return (ClientEvent.UrlPackage) result;
            }else{
                // An empty string is treated like null, so callers must handle a null result.
                if (page == null || page.length() == 0){
                    return null;
                }else {
                    ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
                    urlPackage.identity = AppContext.INSTANCE.getParams().getIdentity();
                    // pageType is set to 2 for every page.
                    urlPackage.pageType = 2;
                    urlPackage.page = page;
                    return urlPackage;
                }
            }
        }
    }
}
