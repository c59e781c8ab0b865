/*
 * Lets a context expose the context it wraps, which DelegatingContext.unwrapChain peels layer by
 * layer.
 */
package bridge.context;

public interface Unwrappable {
    BridgeContext unwrap();
}
