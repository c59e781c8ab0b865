/*
 * Describes one request by its id, method name and scene, and supplies a Function0 producing its
 * LiveJsHandler.
 */
package live.jsbridge;

import kotlin.jvm.functions.Function0;

public interface LiveJsRequestInfo {
    String getRequestId();

    String getMethodName();

    Function0<LiveJsHandler> getHandlerFactory();

    LiveJsScene getScene();
}
