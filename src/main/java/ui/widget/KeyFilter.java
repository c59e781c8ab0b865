/*
 * Single-method test that accepts or rejects a string key.
 */
package ui.widget;

public interface KeyFilter {

    boolean accept(String key);
}
