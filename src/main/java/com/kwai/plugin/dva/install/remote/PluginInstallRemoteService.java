package com.kwai.plugin.dva.install.remote;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import ipc.InstallListener;
import ipc.InstallService;
import plugin.install.impl.PluginInstallService;

import java.io.File;

/**
 * The plugin install service: runs the install, download and verify requests of RemoteContractor through
 * PluginInstallService. Plugins' code ships inside the app here, so it runs in the app's process and its binder
 * is the service itself.
 */
public class PluginInstallRemoteService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new InstallBinder(PluginInstallService.getInstance(this));
    }

    public static InstallService asInterface(IBinder binder) {
        return binder instanceof InstallService ? (InstallService) binder : null;
    }

    static final class InstallBinder extends Binder implements InstallService {
        private final PluginInstallService installService;

        InstallBinder(PluginInstallService installService) {
            this.installService = installService;
        }

        @Override
        public void installPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
            installService.installPlugin(pluginName, version, downloadUrl, downloadDigest, listener);
        }

        @Override
        public void downloadPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
            installService.downloadPlugin(pluginName, version, downloadUrl, downloadDigest, listener);
        }

        @Override
        public void verifyPlugin(String pluginName, int version, InstallListener listener) {
            installService.verifyPlugin(pluginName, version, listener);
        }

        /** Removes the fetched package of the version; a plugin shipped inside the app stays. */
        @Override
        public void uninstallPlugin(String pluginName, int version, InstallListener listener) throws RemoteException {
            File file = RemoteTask.packageFile(installService.context, pluginName, version);
            if (file.exists() && !file.delete()) {
                listener.onFailed(1, "cannot delete " + file);
                return;
            }
            listener.onSucceed();
        }
    }
}
