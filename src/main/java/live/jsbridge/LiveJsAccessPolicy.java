/*
 * A single check that takes a LiveJsRequestInfo and answers whether it is allowed.
 */
package live.jsbridge;

public interface LiveJsAccessPolicy {
    boolean isAllowed(LiveJsRequestInfo request);
}
