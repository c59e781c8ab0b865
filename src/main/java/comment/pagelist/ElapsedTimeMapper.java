package comment.pagelist;

import android.os.SystemClock;

import io.reactivex.functions.Function;

/**
 * Maps a start time to the time elapsed since then.
 */
public final class ElapsedTimeMapper implements Function {
    public static final ElapsedTimeMapper INSTANCE = new ElapsedTimeMapper();

    @Override
    public final Object apply(Object value) {
        Long start = (Long) value;
        int marker = CommentPageListImpl.INIT_MARKER;
        // Uses elapsedRealtime, so the start value must come from the same clock.
        return SystemClock.elapsedRealtime() - start;
    }
}
