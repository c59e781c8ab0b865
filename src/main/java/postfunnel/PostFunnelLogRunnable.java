package postfunnel;

import kotlin.jvm.functions.Function1;

/** Lets the step add to the logger's stat and logs the stat under the event name it returns. */
public final class PostFunnelLogRunnable implements Runnable {
    public final PostFunnelLogger logger;
    public final Function1 step;

    public PostFunnelLogRunnable(PostFunnelLogger logger, Function1 step) {
        this.logger = logger;
        this.step = step;
    }

    @Override
    public void run() {
        logger.report((String) step.invoke(logger.stat));
    }
}
