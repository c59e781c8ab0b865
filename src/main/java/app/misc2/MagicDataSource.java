package app.misc2;

/** A feature interface served by an asynchronously loaded plugin; isAvailable tells whether it can serve on this device. */
public interface MagicDataSource extends Enabled {
    boolean isAvailable();
}
