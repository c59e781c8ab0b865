package params;

/**
 * Payload of the social or relation bridge call that takes it; parsed from the page's JSON.
 */
public class MapHostView {
}
