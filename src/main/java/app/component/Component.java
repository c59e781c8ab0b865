/*
 * Marker type for objects that a ComponentStore stores and looks up.
 */
package app.component;

public interface Component {
}
