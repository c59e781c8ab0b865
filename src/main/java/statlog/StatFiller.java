package statlog;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/** Writes its part of the viewing stats into the video stat event sent when a photo is left. */
public interface StatFiller {
    void fill(ClientStat.VideoStatEvent videoStatEvent);
}
