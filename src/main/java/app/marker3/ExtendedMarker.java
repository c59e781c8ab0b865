/*
 * Empty subinterface of Marker2 that adds no methods, only a narrower type.
 */
package app.marker3;

public interface ExtendedMarker extends Marker2 { }
