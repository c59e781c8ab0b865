package app.eventbus.subscriber;

import app.eventbus.MapHostView;

/**
 * Describes one subscriber class and its handler methods for an EventBus index.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    MapHostView[] getSubscriberMethods();

    boolean isInherited();

    SubscriberInfo newSubscriberInfo();

}
