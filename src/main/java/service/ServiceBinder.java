package service;

/** Makes the service under a key available when its component registry binds. */
public interface ServiceBinder {
    void bind(ServiceKey key);
}
