package rtclisteners;

/** The callback the media engine hands its mixed frames to. */
public interface RtcRenderListener {
}
