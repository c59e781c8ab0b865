package logimpl;

import plclog.TrackInfo;

/** The track info of a link card's playback: how many player info events (code 10101) it had. */
public class TrackInfoImpl implements TrackInfo {
    public int infoEventCount;
}
