/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package misc;

public class Marker2 {
}
