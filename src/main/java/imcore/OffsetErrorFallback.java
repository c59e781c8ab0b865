package imcore;

import io.reactivex.functions.Function;

import logging.LogTrace;
import logging.Logger2;

/** When the stored offset cannot be read, the folder sync starts from the beginning (0). */
public final class OffsetErrorFallback implements Function<Throwable, Long> {
    public final LogTrace trace;

    public OffsetErrorFallback(LogTrace trace) {
        this.trace = trace;
    }

    @Override
    public Long apply(Throwable error) {
        Logger2.warn(trace.getTag(), trace.formatError(error));
        return 0L;
    }
}
