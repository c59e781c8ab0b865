/*
 * Declares an empty class with no fields or methods.
 */
package app.page2;

public class PageMarker {}
