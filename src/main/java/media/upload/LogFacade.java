/*
 * Static logging front that forwards debug and info calls to a settable LogSink.
 */
package media.upload;

public class LogFacade {

    public static LogSink sink;
    public interface LogSink {

        void debug(String tag, String message);

        void info(String tag, String message);
    }

    public static void debug(String tag, String message) {
        // Read once into a local so that a concurrent change of sink cannot turn the checked value
        // null.
        LogSink current = sink;
        if (current != null) {
            current.debug(tag, message);
        }
    }

    public static void info(String tag, String message) {
        LogSink current = sink;
        if (current != null) {
            current.info(tag, message);
        }
    }
}
