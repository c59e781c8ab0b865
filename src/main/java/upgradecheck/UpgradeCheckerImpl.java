package upgradecheck;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import appenv.AppEnv;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;
import upgradeapi.UpgradeCheckListener;
import upgradeapi.UpgradeChecker;

/**
 * Asks the upgrade server (on the API route) whether a build newer than this one is on offer and
 * tells the listener the answer, or the error. The call blocks: checks run off the main thread.
 */
public class UpgradeCheckerImpl implements UpgradeChecker {

    @Override
    public void check(UpgradeCheckListener listener, boolean silent, boolean forceCheck) {
        UpgradeCheckListener.Response response;
        try {
            UpgradeCheckApi api = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                    .createRetrofitConfig(RouteType.API, Schedulers.network), UpgradeCheckApi.class);
            Context context = AppEnv.getAppContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            response = api.check(info.versionCode, info.versionName, silent, forceCheck).blockingFirst();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            listener.onError(e);
            return;
        }
        listener.onResult(response);
    }
}
