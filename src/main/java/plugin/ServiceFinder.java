package plugin;

import service.ServiceLocator;

/** Finds the implementation of a plugin interface; null when none is installed. */
public final class ServiceFinder {
    private ServiceFinder() {
    }

    public static <T> T find(Class<T> type) {
        return ServiceLocator.get(type);
    }
}
