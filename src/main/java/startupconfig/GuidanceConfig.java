package startupconfig;

/**
 * Wrapper matching the config JSON, where the collect settings sit under "buttonGuidance".
 */
public class GuidanceConfig {
    @xe.c_2("buttonGuidance")
    public CollectConfig mStartUpCollectConfig;
}
