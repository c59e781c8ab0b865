package service;

/** Names a service a component registry offers to its components. */
public final class ServiceKey {
    public final String name;

    public ServiceKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
