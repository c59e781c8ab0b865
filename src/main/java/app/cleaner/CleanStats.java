/*
 * Declares an empty public class with no fields or behavior.
 */
package app.cleaner;

public class CleanStats {
}
