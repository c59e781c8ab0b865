package bk;

/** What a media player knows of its media: codecs, size and bitrate. */
public class PlayerInfo {
    public String videoCodec;
    public String audioCodec;
    public int width;
    public int height;
    public long bitrate;
}
