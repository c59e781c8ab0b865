package appcontext;

import android.content.Context;

/** The application context handed to app-level components. */
public class AppContext {

    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }

    /** The running application's context. */
    public static Context get() {
        return appenv.AppEnv.getAppContext();
    }
}
