package entry;

import android.content.Context;
import android.content.Intent;

/** Builds the intent of the app's main page (plugin key -1883158055). */
public class MainPagePlugin {

    /** The app's launcher entry. */
    public Intent createMainIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent().setPackage(context.getPackageName());
    }
}
