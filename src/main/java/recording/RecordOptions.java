package recording;

/** What a recording of the live stream keeps: audio, video, and the longest it may run (0 for no limit). */
public class RecordOptions {
    public boolean recordAudio = true;
    public boolean recordVideo = true;
    public long maxDurationMs;
}
