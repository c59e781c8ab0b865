package admodel;

/**
 * Payload of the generic ad bridge call (callVelmeTro); parsed from the page's JSON.
 */
public class AdBridgeRequest {
}
