package request;

/** The request that a filter is asked about. */
public class RequestContext {
}
