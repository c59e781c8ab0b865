package rtclisteners;

/** A listener of the streams of a co-streaming engine. */
public interface RtcStreamListener {
}
