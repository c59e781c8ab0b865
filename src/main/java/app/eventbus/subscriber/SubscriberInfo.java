package app.eventbus.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Describes one subscriber class and its handler methods for an EventBus index.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    boolean isInherited();

    SubscriberInfo newSubscriberInfo();

}
