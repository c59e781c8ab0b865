package request;

/** What a filter is asked to match against. */
public class RequestContext {
}
