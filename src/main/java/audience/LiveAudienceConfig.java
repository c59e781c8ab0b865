package audience;

/**
 * How the audience panel of a live room is set up.
 */
public class LiveAudienceConfig {
}
