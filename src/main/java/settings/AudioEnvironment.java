package settings;

/** The audio settings a director is configured with. */
public class AudioEnvironment {
    public String appUserId;
    /** Size of the video the director renders. */
    public int videoTargetWidth;
    public int videoTargetHeight;
    public boolean videoEnableCutForVoiceParty;
    public boolean videoEnableInnerMix;
}
