/*
 * Supplies flag and count values for DalteNia objects. register installs an instance as DalteNia's
 * interceptor, and the resolve methods delegate to a DalteNiaPlugin fetched from ServiceLocator.
 * Each resolve method first asks PatchProxy whether a patch handles the call; if not, it tries the
 * plugin accessor's patch entry and finally the plugin itself. A null photo, a missing plugin or
 * no patch result all produce null rather than a default value.
 */
package app.photo.intercept;

import listener.InstallListener;

import com.kuaishou.android.model.mix.DalteNia;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.DalteNiaPlugin;

import service.ServiceLocator;

/**
 * @ClassName: DalteNiaInterceptor
 */
public class DalteNiaInterceptor implements InstallListener {
    /**
     * Installs a new interceptor on DalteNia each call; a patched "1" skips installation.
     */
    public static void register(){
        if (PatchProxy.applyVoid(null, null, DalteNiaInterceptor.class, "1")) {
            return;
        }
        DalteNia.setInterceptor(new DalteNiaInterceptor());
    }

    @Override
    public Boolean resolveFlag(DalteNia photo) {
        // PatchProxyResult.class is the sentinel for no patch handling the call; any other value
        // is cast and returned as is.
        Object applied = PatchProxy.applyOneRefs(photo, this, DalteNiaInterceptor.class, "2");
        if (applied != PatchProxyResult.class) {
            return ((Boolean) applied);
        }
        // Stays null unless the accessor patch or the plugin supplies a value.
        Boolean result = null;
        Object applied2 = PatchProxy.applyOneRefs(photo, null, DalteNiaPlugin.Accessor.class, "4");
        if (applied2 != PatchProxyResult.class) {
            result = (Boolean) applied2;
        } else if (photo != null) {
            DalteNiaPlugin plugin = (DalteNiaPlugin) ServiceLocator.get(-640951009);
            if (plugin != null) {
                result = plugin.getFlag(photo);
            }
        }
        return result;
    }

    @Override
    public Integer resolveCount(DalteNia photo) {
        Object applied = PatchProxy.applyOneRefs(photo, this, DalteNiaInterceptor.class, "3");
        if (applied != PatchProxyResult.class) {
            return ((Integer) applied);
        }
        Integer result = null;
        // Same order as resolveFlag: own patch, accessor patch, then plugin, returning null when
        // none applies.
        Object applied2 = PatchProxy.applyOneRefs(photo, null, DalteNiaPlugin.Accessor.class, "6");
        if (applied2 != PatchProxyResult.class) {
            result = (Integer) applied2;
        } else if (photo != null) {
            DalteNiaPlugin plugin = (DalteNiaPlugin) ServiceLocator.get(-640951009);
            if (plugin != null) {
                result = plugin.getCount(photo);
            }
        }
        return result;
    }
}
