package app.eventbus.subscriber;

import app.eventbus.MapHostView;

/**
 * Index entry backed by a fixed array of method descriptions.
 */
public class IndexedSubscriber extends AbstractSubscriber {
    public final SubscriberMethodInfo[] methodInfos;

    @Override
    public synchronized MapHostView[] getSubscriberMethods() {
        int length = methodInfos.length;
        MapHostView[] methods = new MapHostView[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = methodInfos[i];
            methods[i] = createSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                        info.priority, info.sticky);
        }
        return methods;
    }

    public IndexedSubscriber(Class subscriberClass, boolean inherited, SubscriberMethodInfo[] methodInfos) {
        // Passes null as the info class, so newSubscriberInfo always returns null here.
        super(subscriberClass, null, inherited);
        this.methodInfos = methodInfos;
    }
}
