/*
 * Subscriber info backed by a fixed array of method descriptions. Each getSubscriberMethods call
 * turns every entry, in array order, into a new SubscriberMethod through reflection, so repeated
 * calls return distinct arrays.
 */
package app.eventbus.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public class IndexedSubscriber extends AbstractSubscriber {
    public final SubscriberMethodInfo[] methodInfos;

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // An empty methodInfos array gives an empty result.
        int length = methodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo info = methodInfos[i];
            methods[i] = createSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                        info.priority, info.sticky);
        }
        return methods;
    }

    public IndexedSubscriber(Class subscriberClass, boolean inherited, SubscriberMethodInfo[] methodInfos) {
        super(subscriberClass, null, inherited);
        this.methodInfos = methodInfos;
    }
}
