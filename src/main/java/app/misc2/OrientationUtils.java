/*
 * Reports landscape orientation from the top activity when it is alive, and otherwise from the
 * application's current resource configuration.
 */
package app.misc2;

import android.app.Activity;
import android.content.res.Resources;

import com.kwai.framework.activitycontext.ActivityContext;

import appenv.AppEnv;

public class OrientationUtils {
    public static boolean isLandscape() {
        Activity topActivity = ActivityContext.getInstance().getTopActivity();
        if (ActivityUtils.isAlive(topActivity)) {
            return ActivityUtils.isLandscape(topActivity);
        }
        Resources resources = AppEnv.getAppContext().getResources();
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE; missing resources or a missing
        // configuration count as not landscape.
        if (resources == null || resources.getConfiguration() == null || resources.getConfiguration().orientation != 2) {
            return false;
        }
        return true;
    }
}
