/*
 * Abstract holder of Channel2 objects, kept in a concurrent map by name and exposed by index or as
 * a copy-on-write list, alongside a Resolution that subclasses supply.
 */
package app.grid;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import video.VideoLayoutParams;

/**
 * Holds channels keyed by name, together with the current resolution.
 */
public abstract class ChannelRegistry {
    public VideoLayoutParams listener;
    public List<Object> items;
    public final Map<String, Channel2> channelsByName = new ConcurrentHashMap<>();

    public abstract Resolution getResolution();

    public abstract Channel2 getChannel(int index);

    public abstract CopyOnWriteArrayList<Channel2> getChannels();
}
