/*
 * A mutable code and text pair, starting at -1 and an empty string.
 */
package app.session;

public final class CodeEntry {
    public int code = -1;
    public String text = "";
}
