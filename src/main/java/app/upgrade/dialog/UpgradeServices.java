/*
 * Static registry for the upgrade module. It holds the Application, the host activity provider,
 * and factories for the upgrade checker and the download service. Each factory getter returns the
 * custom factory when one is assigned. Otherwise it returns a default factory that builds the
 * stock implementation, unless PatchProxy supplies a replacement object.
 */
package app.upgrade.dialog;

import android.app.Application;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import upgradeapi.DownloadService;
import upgradeapi.DownloadServiceFactory;
import upgradeapi.UpgradeChecker;
import upgradeapi.UpgradeCheckerFactory;
import upgradecheck.UpgradeCheckerImpl;
import app.download.upgrade.DownloadServiceImpl;

public class UpgradeServices {
    /**
     * Must be assigned before ActivityTracker or UpgradePrefs call getApp(), which returns the
     * field without any check.
     */
    public static Application app;
    public static UpgradeCheckerFactory defaultHelper = new UpgradeCheckerFactory() {
        @Override
        public UpgradeChecker create() {
            Object apply = PatchProxy.apply(null, this, this.getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return (UpgradeChecker) apply;
            }
            return new UpgradeCheckerImpl();
        }
    };
    public static UpgradeCheckerFactory customHelper;
    public static DownloadServiceFactory defaultFactory = new DownloadServiceFactory() {
        @Override
        public DownloadService create() {
            Object apply = PatchProxy.apply(null, this, this.getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return (DownloadService) apply;
            }
            return new DownloadServiceImpl();
        }
    };
    public static DownloadServiceFactory customFactory;
    public static HostActivityProvider activityProvider;

    public static Application getApp() {
        return app;
    }

    public static UpgradeCheckerFactory getHelper() {
        UpgradeCheckerFactory task = customHelper;
        // Assigning null to customHelper restores the default factory; getFactory follows the same
        // rule for download services.
        return task != null ? task : defaultHelper;
    }

    public static DownloadServiceFactory getFactory() {
        DownloadServiceFactory task = customFactory;
        return task != null ? task : defaultFactory;
    }

    public static HostActivityProvider getActivityProvider() {
        return activityProvider;
    }
}
