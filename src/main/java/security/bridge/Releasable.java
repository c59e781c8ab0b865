/*
 * Declares one method, release(), with no arguments and no result.
 */
package security.bridge;

public interface Releasable {
    void release();
}
