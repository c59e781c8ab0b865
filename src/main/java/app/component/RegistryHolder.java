/*
 * Declares an empty class with no state or behaviour.
 */
package app.component;

public class RegistryHolder {
}
