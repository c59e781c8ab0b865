/*
 * Keeps one LogChannel per name, rooted at a same-named folder under LogFileUtils.logRoot(); both
 * methods lock the class, so racing first requests for a name share one channel.
 */
package logging;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import logfile.LogFileUtils;

/** The app's log channels by name; a channel is made when first asked for. */
public final class LogRegistry {

    private static final Map<String, LogChannel> CHANNELS = new LinkedHashMap<>();

    private LogRegistry() {
    }

    public static synchronized LogChannel get(String name) {
        LogChannel channel = CHANNELS.get(name);
        if (channel == null) {
            channel = new LogChannel(name, new File(LogFileUtils.logRoot(), name));
            CHANNELS.put(name, channel);
        }
        return channel;
    }

    public static synchronized Map<String, LogChannel> getAll() {
        // Returns a copy in insertion order, so later additions do not change the caller's map.
        return new LinkedHashMap<>(CHANNELS);
    }
}
