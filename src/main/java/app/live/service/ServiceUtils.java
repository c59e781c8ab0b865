/*
 * Final class of static helpers that take a LiveService, attachTo also a ServiceManager.
 */
package app.live.service;

import androidx.annotation.NonNull;

public final class ServiceUtils {

    public static void attachTo(@NonNull LiveService service, ServiceManager serviceManager) {
    }

    public static void detachFrom(LiveService service) {
    }
}
