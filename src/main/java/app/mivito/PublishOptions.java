/*
 * An empty marker interface that declares no methods or constants.
 */
package app.mivito;

public interface PublishOptions {}
