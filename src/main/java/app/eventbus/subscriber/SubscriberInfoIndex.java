/*
 * Index lookup narrowed to return this package's SubscriberInfo type.
 */
package app.eventbus.subscriber;

public interface SubscriberInfoIndex extends org.greenrobot.eventbus.meta.SubscriberInfoIndex {
    @Override
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
