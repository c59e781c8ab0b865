package rtcview;

/** The view a remote participant's stream of a co-streaming channel is shown in. */
public interface RtcRemoteView {
}
