/*
 * Base SubscriberInfo for an EventBus subscriber index. It stores the subscriber class and the
 * inherited flag that the SubscriberInfo defaults hand to EventBus, and it builds each
 * SubscriberMethod by looking up the named method reflectively. Subclasses supply
 * getSubscriberMethods and call createSubscriberMethod for each entry.
 */
package app.eventbus.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriber implements SubscriberInfo {
    /** Class this info is created for. */
    public final Class subscriberClass;
    public final Class<? extends SubscriberInfo> subscriberInfoClass;
    public final boolean inherited;

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean isInherited() {
        return inherited;
    }

    /**
     * Returns null when no info class is set; otherwise it makes a fresh instance through the
     * no-argument constructor and rethrows reflection failures as unchecked exceptions.
     */
    @Override
    public SubscriberInfo newSubscriberInfo() {
        if (subscriberInfoClass == null) {
            return null;
        }
        try {
            return subscriberInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public AbstractSubscriber(Class subscriberClass, Class<? extends SubscriberInfo> subscriberInfoClass, boolean inherited) {
        this.subscriberClass = subscriberClass;
        // the given info class is not kept, so newSubscriberInfo() yields null
        this.subscriberInfoClass = null;
        this.inherited = inherited;
    }

    /**
     * getDeclaredMethod sees only methods declared on subscriberClass itself, not inherited ones,
     * that take exactly one parameter of eventType; a miss becomes an EventBusException.
     */
    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType,
                                                     ThreadMode threadMode, int priority, boolean sticky) {
        try {
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
