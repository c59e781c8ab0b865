/*
 * Checks whether an intent resolves to an activity that other apps may launch. The check uses the
 * application context's package manager, so callers need no Context of their own.
 */
package app.deeplink;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

public class IntentResolver {

    /**
     * 判断 intent 解析到的 Activity 是否导出。
     * <br/>
     * 无法解析时返回 false；查询 Activity 信息失败时视为导出。
     */
    public static boolean isExported(Intent intent) {
        // Any PatchProxy result other than the PatchProxyResult.class sentinel is returned instead
        // of running the check.
        Object result = PatchProxy.applyOneRefs(intent, null, IntentResolver.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        ComponentName cn = intent.resolveActivity(AppEnv.getAppContext().getPackageManager());
        if (cn == null) return false;
        try {
            PackageManager pm = AppEnv.getAppContext().getPackageManager();
            ActivityInfo ai = pm.getActivityInfo(cn, 0);
            // When the activity lookup succeeds, the result depends on its exported flag alone.
            if (!ai.exported) {
                return false;
            }
        } catch (Exception e) {
            return true;
        }

        return true;
    }
}
