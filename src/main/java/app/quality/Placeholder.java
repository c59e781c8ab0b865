/*
 * Declares an empty class with no fields or methods.
 */
package app.quality;

public class Placeholder {
}
