/*
 * Mutable pair of a flag, off by default, and a text, empty by default.
 */
package app.settings3;

public class StatusHolder {
    public boolean enabled = false;
    public String text = "";
}
