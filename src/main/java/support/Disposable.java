/*
 * Single-method contract for destroyable objects; ResourceUtil.release accepts it.
 */
package support;

public interface Disposable {
    void destroy();
}
