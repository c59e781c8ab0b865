package app.launch;

import android.content.Context;

/** Where a KRN bundle launch comes from: the context that starts it. */
public class LaunchContext {
    public final Context context;

    public LaunchContext(Context context) {
        this.context = context;
    }
}
