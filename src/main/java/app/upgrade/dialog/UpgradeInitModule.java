package app.upgrade.dialog;

import android.util.Log;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import misc.SharedHolder;

/** Hands the upgrade code the application, and checks for an upgrade once the launch has finished. */
public class UpgradeInitModule extends InitModule {
    @Override
    public void execute() {
        UpgradeServices.app = AppEnv.getApplication();
    }

    @Override
    public void onLaunchFinish(SharedHolder holder) {
        UpgradeTaskLauncher.start((info, error) -> Log.i("Upgrade", info != null && info.canUpgrade
                ? "upgrade offered: " + info.version : "no upgrade offered" + (error != null ? ": " + error : "")), false, false);
    }
}
