package config2;

/**
 * Plain mutable flags with no checks between them.
 */
public class StateFlags {
    public int level;
    public boolean active;
    public boolean closed;

    public boolean paused;
    /** The feed is of a live stream. */
    public boolean isLive;

    public boolean isActive() {
        return active;
    }
}
