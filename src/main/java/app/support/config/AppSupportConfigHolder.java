/*
 * Holds a shared instance and a Kotlin Lazy that builds the AppSupportConfigApi through
 * ConfigApiLoader on its first getValue.
 */
package app.support.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppSupportConfigHolder {
    public static final AppSupportConfigHolder instance = new AppSupportConfigHolder();
    public static final Lazy appSupportApi = LazyKt.lazy(ConfigApiLoader.INSTANCE);
}
