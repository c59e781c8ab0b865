package adlog;

/**
 * Ad log action payload of the ad web bridge (reportAdLogAction); parsed from the page's JSON.
 */
public class AdLogAction {
}
