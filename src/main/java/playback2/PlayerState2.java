/*
 * Holds one process-wide player state integer, volatile so every thread reads the latest write.
 */
package playback2;

public class PlayerState2 {

    public static volatile int playerState;
}
