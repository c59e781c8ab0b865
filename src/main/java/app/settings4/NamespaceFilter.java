/*
 * Predicate over two strings; each implementation defines when the pair is accepted.
 */
package app.settings4;

public interface NamespaceFilter {
    boolean test(String first, String second);
}
