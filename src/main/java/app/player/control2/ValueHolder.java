/*
 * Exposes a single value, returned as a plain Object, through getValue.
 */
package app.player.control2;

public interface ValueHolder {

    Object getValue();

}
