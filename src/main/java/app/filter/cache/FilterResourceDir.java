/*
 * Resolves and caches the filter resource directory, a filter_resource folder under the storage
 * service's root, with a PatchProxy hook that can return a replacement path.
 */
package app.filter.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import storage.StorageService;
import service.ServiceLocator;
import textutil.StringUtils2;

public class FilterResourceDir {
    public static String cachePath;


    public FilterResourceDir() {
    }

    public static String getCachePath() {
        Object result;
        if ((result = PatchProxy.apply((Object[]) null, (Object) null, FilterResourceDir.class, "1")) != PatchProxyResult.class) {
            return (String) result;
        } else {
            // Computed on the first call, or whenever the field has been reset to empty, then
            // reused.
            if (StringUtils2.isEmpty(cachePath)) {
                cachePath = ((StorageService) ServiceLocator.getService(-1504323719)).getRootDir() + "/filter_resource/";
            }

            return cachePath;
        }
    }
}
