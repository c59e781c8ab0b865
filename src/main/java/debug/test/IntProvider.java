/*
 * A supplier of a single int value, read on demand through get.
 */
package debug.test;

public interface IntProvider {

    int get();
}
