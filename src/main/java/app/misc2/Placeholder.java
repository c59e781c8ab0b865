/*
 * Declares an empty class with no fields or methods.
 */
package app.misc2;

public class Placeholder {
}
