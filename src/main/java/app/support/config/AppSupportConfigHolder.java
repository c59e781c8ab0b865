package app.support.config;

import me3.q_2;
import me3.t_2;

public final class AppSupportConfigHolder {
    public static final AppSupportConfigHolder instance = new AppSupportConfigHolder();
    /**
     * Built from the loader, which creates the API lazily through the app's API creator.
     */
    public static final q_2 appSupportApi = t_2.a(ConfigApiLoader.INSTANCE);
}
