/*
 * Declares an empty class with no fields or methods.
 */
package app.filter.cache;

public class FilterDownloadConfig {
}
