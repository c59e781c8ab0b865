package rtclisteners;

/** A listener of a co-streaming engine's channel, as its listener registry holds it. */
public interface RtcEngineListener {
}
