/*
 * Predicate over two strings; implementations decide whether the pair passes.
 */
package app.settings4;

public interface WhiteListChecker {
    boolean test(String first, String second);
}
