/*
 * Empty marker interface that declares no methods or constants.
 */
package app.clipboard;

public interface ShareMarker
{
}
