package app.support;

/**
 * Supplies the device's OAID, where the device supports one.
 */
public interface IdSupplier {
    String getOaid();

    boolean isSupported();
}
