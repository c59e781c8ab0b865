package app.eventbus.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Describes one subscriber class and its handler methods for an EventBus index.
 */
public interface SubscriberInfo extends org.greenrobot.eventbus.meta.SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    boolean isInherited();

    SubscriberInfo newSubscriberInfo();

    /** EventBus asks for these: the info of the superclass and whether to look at it. */
    @Override
    default org.greenrobot.eventbus.meta.SubscriberInfo getSuperSubscriberInfo() {
        return newSubscriberInfo();
    }

    @Override
    default boolean shouldCheckSuperclass() {
        return isInherited();
    }

}
