package grootlog;

import com.google.gson.JsonObject;

import java.util.Map;

/** Where the slide (groot) pager's logs go: plain debug and error lines and categorized events. */
public interface LogDelegate {
    void error(String tag, String message);

    void debug(String tag, String message);

    void logWithParams(String category, String event, String tag, Map<String, String> params);

    void logWithData(String category, String event, String tag, JsonObject data);

    void logWithExtra(String category, String event, String tag, String extra);

    void logPlain(String category, String event, String tag);
}
