/*
 * An empty marker interface that declares no methods of its own.
 */
package app.net.scalar;

public interface ConverterMarker {

}
