/*
 * Supplies storage dependencies. The storage service, and a directory from it looked up by name,
 * are fetched from ServiceLocator with fixed integer keys, while the Gson instance is the shared
 * one in GsonRegistry.
 */
package app.page;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import app.gson2.GsonRegistry;
import service.ServiceLocator;
import provider.StorageProvider;
import storage.StorageService;

public final class AppStorageProvider implements StorageProvider {
    @Override
    public StorageService getStorageService() {
        Object result = PatchProxy.apply(null, this, AppStorageProvider.class, "2");
        if (result != PatchProxyResult.class) return (StorageService) result;

        return (StorageService) ServiceLocator.get(443836362);
    }

    @Override
    public Gson getGson() {
        // This method has no hook check, so it always returns the shared GsonRegistry instance.
        return GsonRegistry.gson;
    }

    @Override
    public File getDirInRoot(String str) {
        Object result = PatchProxy.applyOneRefs(str, this, AppStorageProvider.class, "1");
        if (result != PatchProxyResult.class) return (File) result;

        return ((StorageService) ServiceLocator.get(-1504323719)).getDir(str);
    }

}
