package adparams;

/**
 * Payload of the ad web bridge call that takes it; parsed from the page's JSON.
 */
public class CommercialLogParams {
}
