/*
 * Holds one log entry whose time and thread default to the moment and thread of construction, so
 * they name the creating thread, not the one that writes it.
 */
package logging;

/** One log entry of a log channel. */
public class LogRecord {

    public String tag;
    public int level;
    public String message;
    public String body;
    public byte[] bytes;
    public int line;
    public String method;
    public long time = System.currentTimeMillis();
    public String thread = Thread.currentThread().getName();

    /** The entry as one line of a log file. */
    public String format() {
        StringBuilder sb = new StringBuilder();
        // Time, level, thread and tag always come first; e.g. 1000, 4, main, net with message ok
        // gives "1000 4 main net ok".
        sb.append(time).append(' ').append(level).append(' ').append(thread).append(' ').append(tag);
        if (method != null) {
            sb.append(' ').append(method).append(':').append(line);
        }
        sb.append(' ').append(message);
        if (body != null && !body.isEmpty()) {
            sb.append(' ').append(body);
        }
        if (bytes != null) {
            sb.append(" [").append(bytes.length).append(" bytes]");
        }
        return sb.toString();
    }
}
