/*
 * Empty class with no fields or methods.
 */
package hometab;

public class HomeTabPlaceholder {
}
