/*
 * Builds new client-event log packages: a URL package whose page depends on edit mode, and an
 * element package that carries a name and an action. Each method first lets PatchProxy supply a
 * replacement object and otherwise fills a new instance.
 */
package logging2;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class LogPackages {
    public static ClientEvent.UrlPackage createUrlPackage(boolean isEdit) {
        if (PatchProxy.isSupport(LogPackages.class)) {
            Object iRet = PatchProxy.applyOneRefs(isEdit, null, LogPackages.class, "4");
            if (iRet != PatchProxyResult.class) {
                return (ClientEvent.UrlPackage) iRet;
            }

        }
        ClientEvent.UrlPackage pkg = new ClientEvent.UrlPackage();
        // isEdit true selects page 7, and false selects page 13.
        pkg.page = isEdit ? 7 : 13;
        return pkg;
    }

    public static ClientEvent.ElementPackage createElementPackage(String name, int action) {
        if (PatchProxy.isSupport(LogPackages.class)) {
            Object iRet = PatchProxy.applyTwoRefs(name, action, null, LogPackages.class, "5");
            if (iRet != PatchProxyResult.class) {
                return (ClientEvent.ElementPackage) iRet;
            }

        }
        ClientEvent.ElementPackage pkg = new ClientEvent.ElementPackage();
        pkg.action = action;
        pkg.name = name;
        return pkg;
    }
}
