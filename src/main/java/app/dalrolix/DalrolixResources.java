/*
 * Finds where Dalrolix resources live, through the StorageService from ServiceLocator, and tells
 * whether the API level supports scoped storage.
 */
package app.dalrolix;

import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import service.ServiceLocator;

import storage.StorageService;

public final class DalrolixResources {

    public static File getResourceDir() {
        Object applyResult = PatchProxy.apply(null, null, DalrolixResources.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (File) applyResult;
        }
        // The lookup result is cast to StorageService, so anything else registered under this id
        // fails with ClassCastException.
        return ((StorageService) ServiceLocator.get(-1504323719)).getDir(".dalrolix_library_resource");
    }

    public static boolean isScopedStorageSupported() {
        // True from API level 29 up.
        return Build.VERSION.SDK_INT >= 29;
    }
}
