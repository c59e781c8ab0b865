/*
 * Declares an empty marker interface with no members to implement.
 */
package app.network2;

public interface ConverterMarker {
}
