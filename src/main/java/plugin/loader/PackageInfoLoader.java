/*
 * Parses a plugin archive's PackageInfo as a Callable task, so it can be submitted to an executor.
 * call() has the PackageManager read the APK at the plugin's apkPath, including activities,
 * receivers, services, providers and meta-data. It then points the application's source and native
 * library paths at the plugin's files and sets each component's packageName to the host package.
 * It returns null when the archive cannot be parsed.
 */
package plugin.loader;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Callable;

public final class PackageInfoLoader implements Callable {
    public final PluginLoaderContext owner;
    public final PluginInfo pluginInfo;

    public PackageInfoLoader(PluginLoaderContext owner, PluginInfo pluginInfo) {
        this.owner = owner;
        this.pluginInfo = pluginInfo;
    }

    @Override
    public final Object call() {
        // load PackageInfo from archive
        PluginLoaderContext owner = this.owner;
        PluginInfo pluginInfo = this.pluginInfo;
        Context context = owner.context;
        String apkPath = pluginInfo.apkPath;
        String soDir = pluginInfo.soDir;
        // A patch may supply the PackageInfo directly; PatchProxyResult.class is the sentinel
        // meaning no patch handled the call.
        Object result = PatchProxy.applyThreeRefs(context, apkPath, soDir, owner, PluginLoaderContext.class, "10");
        if (result != PatchProxyResult.class) {
            return (PackageInfo) result;
        }
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkPath,
            PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS |
                PackageManager.GET_META_DATA);

        // getPackageArchiveInfo gives null for an archive it cannot parse, and call() passes that
        // null on to its caller.
        if (packageInfo == null) {
            return null;
        }

        // The archive is not installed anywhere the system knows, so its source and native library
        // paths are set here to the plugin's own APK and so directory.
        packageInfo.applicationInfo.publicSourceDir = apkPath;
        packageInfo.applicationInfo.sourceDir = apkPath;
        packageInfo.applicationInfo.nativeLibraryDir = soDir;

        // Each component is attributed to the host package; any of the four component arrays is
        // null when the archive declares none of that kind, hence the checks.
        if (packageInfo.providers != null) {
            for (ProviderInfo p : packageInfo.providers) {
                p.applicationInfo.packageName = context.getPackageName();
            }
        }
        if (packageInfo.activities != null) {
            for (ActivityInfo p : packageInfo.activities) {
                p.applicationInfo.packageName = context.getPackageName();
            }
        }
        if (packageInfo.services != null) {
            for (ServiceInfo p : packageInfo.services) {
                p.applicationInfo.packageName = context.getPackageName();
            }
        }
        if (packageInfo.receivers != null) {
            for (ActivityInfo p : packageInfo.receivers) {
                p.applicationInfo.packageName = context.getPackageName();
            }
        }
        return packageInfo;
    }
}
