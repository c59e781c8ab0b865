/*
 * Instantiates one of a plugin's declared content providers through the plugin's class loader and
 * attaches it to the plugin application. It attaches the ProviderInfo with the same class name
 * from the plugin's parsed PackageInfo. It returns null for androidx FileProvider entries, or when
 * creation fails.
 */
package plugin.loader;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ProviderInfo;

import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.ContentProviderInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger2;

public class ProviderFactory {
    public static ContentProvider createProvider(Context context, Plugin plugin,
                                                 ContentProviderInfo contentProviderInfo) {
        Object result = PatchProxy.applyThreeRefs(context, plugin, contentProviderInfo, null, ProviderFactory.class, "3");
        if (result != PatchProxyResult.class) {
            return (ContentProvider) result;
        }

        // FileProvider entries are never created here; the caller gets null and registers nothing.
        if (contentProviderInfo.name.equals("androidx.core.content.FileProvider")) {
            return null;
        }
        try {
            ContentProvider provider = (ContentProvider) plugin.getClassLoader().loadClass(contentProviderInfo.name).newInstance();
            ProviderInfo matchedInfo = null;

            if (plugin.getPackageInfo().providers != null) {
                // The first ProviderInfo whose class name equals the declared name is the one
                // used.
                for (ProviderInfo info : plugin.getPackageInfo().providers) {
                    if (contentProviderInfo.name.equals(info.name)) {
                        matchedInfo = info;
                        break;
                    }
                }
            }
            Logger2.log("active plugin " + matchedInfo.name);
            provider.attachInfo(plugin.getApplication(), matchedInfo);
            return provider;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
