/*
 * Declares a class with no fields or methods, so it carries no state or behavior.
 */
package app.yoda.webui;

public class YodaEmptyHolder {
}
