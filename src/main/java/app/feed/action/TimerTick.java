/*
 * Callback invoked on each timer tick, as set on PlayerControl.
 */
package app.feed.action;

public interface TimerTick {
    void onTick();
}
