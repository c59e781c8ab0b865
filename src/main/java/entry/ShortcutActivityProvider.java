package entry;

import android.content.Context;
import android.content.Intent;

import appenv.AppEnv;

/** The activity that the app's shortcuts (such as the quick-shoot tile) are sent to: the launcher activity. */
public final class ShortcutActivityProvider {

    private static final ShortcutActivityProvider INSTANCE = new ShortcutActivityProvider();

    private ShortcutActivityProvider() {
    }

    public static ShortcutActivityProvider get() {
        return INSTANCE;
    }

    public Class<?> getActivityClass() {
        Context context = AppEnv.getAppContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
