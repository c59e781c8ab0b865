/*
 * Receives log lines as a level, a tag and a message.
 */
package talvenix;

public interface TalvenixLogSink {

    void Log(int level, String tag, String message);
}
