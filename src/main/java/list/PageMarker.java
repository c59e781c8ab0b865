/*
 * Empty class; it declares no fields, constructors or methods.
 */
package list;

public class PageMarker {
}
