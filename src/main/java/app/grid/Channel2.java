package app.grid;

/**
 * One channel (video source) of a ChannelRegistry, found by its name.
 */
public class Channel2 {
    public String name;
    public String sourceId;
}
