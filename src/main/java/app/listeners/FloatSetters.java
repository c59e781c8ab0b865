/*
 * Holds a static setValue entry point that takes a FloatPropertyListener and a float.
 */
package app.listeners;

public final class FloatSetters {
    public static void setValue(FloatPropertyListener propertyBinder, float value) {
    }
}
