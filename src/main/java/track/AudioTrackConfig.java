package track;

/** Settings of one recorded audio track. */
public class AudioTrackConfig {
}
