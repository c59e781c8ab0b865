/*
 * Lets an object resolve and assign child values by path itself, used by DataPaths.
 */
package app.data3;

public interface Navigable {
    Object getChild(String prop);
    void setChild(String prop, Object child);
    boolean isWritable();
}
