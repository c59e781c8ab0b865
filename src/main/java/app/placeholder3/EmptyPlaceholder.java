/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.placeholder3;

public class EmptyPlaceholder {
}
