package app.post.bridge;

import logging.Logger;

/** Log lines of the flows that have no page callback to answer. */
final class LogOnlyConsumers {
    private LogOnlyConsumers() {
    }

    static void warn(String what, Throwable throwable) {
        Logger.getInstance().warn("PostBridgeModuleImpl", what + ": " + throwable);
    }
}
