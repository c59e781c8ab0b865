/*
 * Contract for a managed service: attach receives its manager, destroy releases it.
 */
package app.live.service;

import androidx.annotation.NonNull;

public interface LiveService {
    void attach(@NonNull ServiceManager serviceManager);

    void destroy();
}
