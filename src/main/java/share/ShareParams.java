package share;

/**
 * Payload of the social bridge share call; parsed from the page's JSON.
 */
public class ShareParams {
}
