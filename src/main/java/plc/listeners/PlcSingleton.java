/*
 * Exposes one eagerly created shared instance through INSTANCE.
 */
package plc.listeners;

/**
 * Shared instance.
 */
public final class PlcSingleton {
    public static final PlcSingleton INSTANCE = new PlcSingleton();
}
