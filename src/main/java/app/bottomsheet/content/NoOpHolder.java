/*
 * Declares an empty final class with no fields or methods.
 */
package app.bottomsheet.content;

public final class NoOpHolder {}
