/*
 * Immutable description of one subscriber method by name, event type and thread mode, consumed by
 * IndexedSubscriber.
 */
package app.eventbus.subscriber;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodInfo {
    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        // The only constructor fixes priority at 0 and sticky at false.
        this.priority = 0;
        this.sticky = false;
    }

}
