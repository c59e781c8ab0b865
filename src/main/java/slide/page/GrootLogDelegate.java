package slide.page;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import grootlog.LogDelegate;
import slidelog.SlideLogWriter;
import com.google.gson.JsonObject;

/**
 * Log delegate that forwards debug and error messages to {@link SlideLogWriter}.
 * The other log kinds of {@link LogDelegate} are ignored.
 */
public class GrootLogDelegate implements LogDelegate {

    /**
     * Records an error message.
     *
     * @param tag The tag for the log message.
     * @param message The message to be logged.
     */
    @Override
    public void error(@androidx.annotation.NonNull String tag, @androidx.annotation.NonNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, GrootLogDelegate.class, "1")) {
            return;
        }
        // Messages reach the writer only when no patch handles the call first.
        SlideLogWriter.getInstance().error(tag, message);
    }

    /**
     * Records a debug message.
     *
     * @param tag The tag for the log message.
     * @param message The message to be logged.
     */
    @Override
    public void debug(@androidx.annotation.NonNull String tag, @androidx.annotation.NonNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, GrootLogDelegate.class, "2")) {
            return;
        }
        SlideLogWriter.getInstance().debug(tag, message);
    }

    /**
     * Parameter logs are dropped.
     */
    @Override
    public void logWithParams(String category, String event, @androidx.annotation.NonNull String tag, Map<String, String> params) {
    }

    /**
     * Data logs are dropped.
     */
    @Override
    public void logWithData(String category, String event, @androidx.annotation.NonNull String tag, JsonObject data) {
    }

    /**
     * Extra logs are dropped.
     */
    @Override
    public void logWithExtra(String category, String event, @androidx.annotation.NonNull String tag, String extra) {
    }

    /**
     * Plain logs are dropped.
     */
    @Override
    public void logPlain(String category, String event, @androidx.annotation.NonNull String tag) {
    }
}
