package playermodel;

/** The server's hardware-decode settings of the player (per protocol and codec, size limits, counts). */
public class PlayerHwCodec {
    public int fadeinEndTimeMs;
    public int heightLimit264Hw;
    public int heightLimit265Hw;
    public int liveMaxCnt;
    public boolean useDevicePersona;
    public boolean useLive264Hw;
    public boolean useLive265Hw;
    public boolean useVod264Hw;
    public boolean useVod265Hw;
    public boolean useHls265Hw;
    public boolean useHls264Hw;
    public int vodMaxCnt;
    public int widthLimit264Hw;
    public int widthLimit265Hw;
}
