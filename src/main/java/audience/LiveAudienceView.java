package audience;

/**
 * The audience panel shown inside a live fragment.
 */
public interface LiveAudienceView {
}
