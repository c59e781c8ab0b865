/*
 * Empty class with no fields or methods.
 */
package app.photos2;

public class Placeholder {
}
