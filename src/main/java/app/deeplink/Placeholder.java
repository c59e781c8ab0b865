/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.deeplink;

public class Placeholder {
}
