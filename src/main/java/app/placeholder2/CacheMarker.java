/*
 * Declares an empty public class with no fields or behavior.
 */
package app.placeholder2;

public class CacheMarker {
}
