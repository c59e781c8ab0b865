/*
 * Declares one callback receiving an event's level, an integer mode and an info string.
 */
package app.metrics2;

public interface ReportListener {
    void onEvent(String level, int mode, String info);
}
