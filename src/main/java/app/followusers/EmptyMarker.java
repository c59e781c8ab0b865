/*
 * Declares an empty class with no fields or methods.
 */
package app.followusers;

public class EmptyMarker {
}
