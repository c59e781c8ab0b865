/*
 * Init module that runs at priority 28 after CoreInitModule, initializes a ServiceLocator entry,
 * and then refreshes the ProgressService obtained through PluginManager.
 */
package com.velbeno.gifshow.detail.init;

import com.kwai.framework.init.CoreInitModule;
import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import com.kwai.framework.init.InitModule;
import collect.ListUtils;
import misc.SharedHolder;
import plugin.PluginManager;
import progress.ProgressService;
import runtimeflags.RuntimeFlags;
import service.ServiceLocator;

public class PlayProgressInitModule extends TTIInitModule {

    @Override
    public int priority() {
        return 28;
    }

    @Override
    public void init(SharedHolder sharedHolder) {
        if (PatchProxy.applyVoidOneRefs(sharedHolder, this, PlayProgressInitModule.class, "1")) {
            return;
        }
        // The refresh runs even when initProgress returns early because the flag is off or debug
        // is set.
        initProgress();
        ((ProgressService) PluginManager.getService(-647739804)).refresh();
    }

    private void initProgress() {
        if (PatchProxy.applyVoid(null, this, PlayProgressInitModule.class, "2")) {
            return;
        }
        // Initialization is skipped when RuntimeFlags.enabled is false or RuntimeFlags.debug is
        // true.
        if (!RuntimeFlags.enabled || RuntimeFlags.debug) {
            return;
        }
        ServiceLocator.init(-1917741477);
    }

    @Override
    public List<Class<? extends InitModule>> dependencies() {
        // A result from PatchProxy replaces the default list, which holds only CoreInitModule.
        Object patchResult = PatchProxy.apply(null, this, PlayProgressInitModule.class, "3");
        return patchResult != PatchProxyResult.class ? (List<Class<? extends InitModule>>) patchResult
                : ListUtils.toList(CoreInitModule.class);
    }
}
