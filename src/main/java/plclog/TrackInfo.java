package plclog;

/** What is logged about the playback of one photo link card. */
public interface TrackInfo {
}
