/*
 * Declares one method reporting whether the implementing object is enabled.
 */
package app.datasource;

public interface Checkable {

    /**
     * 是否启用
     */
    boolean isEnabled();
}
