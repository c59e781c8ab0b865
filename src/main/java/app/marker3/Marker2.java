/*
 * Empty interface with no methods, used only as a type.
 */
package app.marker3;

public interface Marker2 { }
