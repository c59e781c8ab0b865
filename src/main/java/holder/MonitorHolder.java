package holder;

import android.content.Context;

/**
 * Holds the application context of the page monitor's hybrid and custom stage handlers once they
 * have been started.
 */
public final class MonitorHolder {
    public static final MonitorHolder INSTANCE = new MonitorHolder();

    private volatile Context context;

    private MonitorHolder() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }
}
