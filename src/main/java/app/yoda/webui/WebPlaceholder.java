/*
 * Declares an empty class with no fields or methods.
 */
package app.yoda.webui;

public class WebPlaceholder {
}
