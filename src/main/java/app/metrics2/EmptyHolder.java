/*
 * Declares a final, empty class with no fields or methods.
 */
package app.metrics2;

public final class EmptyHolder {
}
