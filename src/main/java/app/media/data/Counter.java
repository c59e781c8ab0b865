/*
 * Single-method source of an int value.
 */
package app.media.data;

public interface Counter {

    int get();
}
